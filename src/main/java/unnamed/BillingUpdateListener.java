/*
 * Receives Play Billing purchase updates for the add-value screen. On success it shows a loading
 * indicator and hands each purchase to the BillingManager singleton. Otherwise it hides the
 * indicator and reports the failure to the manager.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.fenvador.ecapp.activity.AddValueActivity;

import java.util.List;

/**
 * 支付结果的回调
 */
public final class BillingUpdateListener implements PurchasesUpdatedListener {
  final AddValueActivity activity;

  public BillingUpdateListener(AddValueActivity addValueActivity) {
    activity = addValueActivity;
  }

  @Override
  public final void onPurchasesUpdated(BillingResult result, List purchases) {
    // Both an OK response code and a non-null list are required, so an OK code with null purchases
    // takes the failure branch.
    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
      activity.setLoadingVisible(true);

      // Each purchase gets its own PurchaseResultCallback bound to this listener, and through it
      // to the stored activity.
      for (Purchase purchase : (List<Purchase>) purchases) {
        BillingManager.getInstance().handlePurchase(purchase, new PurchaseResultCallback(this));
      }
    } else {
      // Handle any other error code.
      activity.setLoadingVisible(false);
      BillingManager.getInstance().onPurchaseFailed();
    }
  }
}
