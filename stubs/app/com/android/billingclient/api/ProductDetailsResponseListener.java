package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Google Play Billing (the Play Store can't run here): gets the asked products back, one per id.
 */
public interface ProductDetailsResponseListener {

    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
