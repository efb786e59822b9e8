package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Google Play Billing (the Play Store can't run here): gets the owned purchases, always an empty list here.
 */
public interface PurchasesResponseListener {

    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
