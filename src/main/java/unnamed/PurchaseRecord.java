/*
 * Mutable holder for the fields of one purchase, filled in through setters. It has no validation
 * and no defaults beyond Java's zero, false and null.
 */
package unnamed;

public class PurchaseRecord {

    private String obfuscatedAccountId;
    /**
     * Starts false until setAcknowledged is called.
     */
    private boolean acknowledged;
    private String obfuscatedProfileId;
    private String orderId;
    private String packageName;
    private String productId;
    /**
     * Stored as a raw integer code and never checked against any range here.
     */
    private int purchaseState;
    /**
     * A long as given, with no unit conversion applied.
     */
    private long purchaseTime;
    private String purchaseToken;
    /**
     * Stays 0 unless set, so an unset record reports zero items.
     */
    private int quantity;
    /**
     * Kept as the exact string passed in. Nothing here checks it against the other fields.
     */
    private String signature;

    public final void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public final void setObfuscatedAccountId(String obfuscatedAccountId) {
        this.obfuscatedAccountId = obfuscatedAccountId;
    }

    public final void setObfuscatedProfileId(String obfuscatedProfileId) {
        this.obfuscatedProfileId = obfuscatedProfileId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public final void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public final void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public final void setSignature(String signature) {
        this.signature = signature;
    }
}
