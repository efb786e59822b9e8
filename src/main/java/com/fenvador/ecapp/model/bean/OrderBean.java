/*
 * Mutable record of one purchase: order id, package name, product id, purchase token and a payment
 * number. Each field has a getter and a setter, with no validation and no derived values.
 */
package com.fenvador.ecapp.model.bean;

public class OrderBean {
    private String orderId;
    private String packageName;
    private String productId;
    private String purchaseToken;
    private String payment_no;

    public String getPackageName() {
        return packageName;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPayment_no() {
        return payment_no;
    }

    public void setPayment_no(String payment_no) {
        this.payment_no = payment_no;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
