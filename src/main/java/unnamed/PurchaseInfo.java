/*
 * Mutable record of a store purchase: response code and message, order id, package name, payment
 * status and number, product id and purchase token. Each value is filled through its own final
 * setter, with no checks, so null strings and any int are stored as given.
 */
package unnamed;

public class PurchaseInfo {

    /**
     * The int fields start at 0 and the strings at null until their setters run.
     */
    private int googleResponseCode;

    private String googleResponseMessage;

    private String orderId;

    private String packageName;

    private int payStatus;

    /**
     * This is the only underscored field name, and its setter is setPaymentNo.
     */
    private String payment_no;

    private String productId;

    private String purchaseToken;

    public final void setGoogleResponseCode(int i) {
        this.googleResponseCode = i;
    }

    public final void setGoogleResponseMessage(String str) {
        this.googleResponseMessage = str;
    }

    public final void setOrderId(String str) {
        this.orderId = str;
    }

    public final void setPackageName(String str) {
        this.packageName = str;
    }

    public final void setPayStatus(int i) {
        this.payStatus = i;
    }

    public final void setPaymentNo(String str) {
        this.payment_no = str;
    }

    public final void setProductId(String str) {
        this.productId = str;
    }

    public final void setPurchaseToken(String str) {
        this.purchaseToken = str;
    }
}
