package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.fenvador.ecapp.activity.AddValueActivity;

/**
 * Result of BillingManager.handlePurchase for one star (one-time) purchase of AddValueActivity.
 */
public final class PurchaseResultCallback {
    final BillingUpdateListener listener;

    public PurchaseResultCallback(BillingUpdateListener billingUpdateListener) {
        listener = billingUpdateListener;
    }

    /**
     * The purchase went through consume; it goes to the server check (checkGooglePayment) with
     * Google's consume code and message, whatever they are.
     */
    public void onPurchaseConsumed(Purchase purchase, BillingResult result) {
        AddValueActivity.sendPaymentData(listener.activity, purchase, result.getResponseCode(), result.getDebugMessage());
    }

    /**
     * The payment is still pending: nothing to check yet, so the loading indicator goes away.
     */
    public void onPurchasePending() {
        listener.activity.setLoadingVisible(false);
    }
}
