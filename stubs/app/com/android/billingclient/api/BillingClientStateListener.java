package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (the Play Store can't run here): told when the connection is set up (always OK here).
 */
public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
