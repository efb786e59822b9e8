package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (the Play Store can't run here): gets the acknowledge result, ITEM_NOT_OWNED here since nothing is owned.
 */
public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
