package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (the Play Store can't run here): gets the consume result, ITEM_NOT_OWNED here since nothing is owned.
 */
public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
