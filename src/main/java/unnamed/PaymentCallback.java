package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.fenvador.ecapp.activity.AddValueActivity;

import java.util.List;

/**
 * End of a VIP subscription purchase flow: each bought subscription goes to the server check
 * (checkGoogleSubscription); a cancelled or failed flow just hides the loading indicator.
 */
public final class PaymentCallback implements PurchasesUpdatedListener {
    final AddValueActivity activity;

    public PaymentCallback(AddValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            activity.setLoadingVisible(true);
            for (Purchase purchase : purchases) {
                AddValueActivity.checkGoogleSubscription(activity, purchase, result.getResponseCode(),
                        result.getDebugMessage());
            }
        } else {
            activity.setLoadingVisible(false);
            BillingManager.getInstance().onPurchaseFailed();
        }
    }
}
