package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Google Play Billing (the Play Store can't run here): gets the end of a purchase flow, always USER_CANCELED with no purchases here.
 */
public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
