package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.fenvador.ecapp.Constant;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Good;
import com.fenvador.ecapp.api.result.EmptyDataResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Google Play Billing for the whole process: one BillingClient, connected on first use.
 * launchPurchase sells a good (good_type 2 a subscription, 1 a one-time product whose id is the
 * lowercased good token) with payment_no as obfuscated account id, and hands the flow's end to
 * the listener given with it. One-time purchases are consumed in handlePurchase; subscriptions
 * owned by the Google account are synced to the payment server (google/subscriptions/sync) by
 * queryPurchases and refresh, and acknowledged once the server accepted them.
 */
public class BillingManager implements PurchasesUpdatedListener {

    private static final String TAG = "BillingManager";
    private static BillingManager instance;

    private final BillingClient billingClient;
    /**
     * Tasks waiting for the connection. They run once setup finishes, whatever its result; a
     * failed setup shows in their own calls' results.
     */
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private boolean connecting;
    /**
     * Listener of the purchase flow in progress; set by launchPurchase, cleared by
     * onPurchaseFailed.
     */
    private PurchasesUpdatedListener purchaseListener;

    private BillingManager() {
        billingClient = BillingClient.newBuilder(WejoApplication.getAppContext())
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    public static synchronized BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    /**
     * Looks the good up on Play and opens the purchase flow for it. The end of the flow (or a
     * failure to open it) reaches listener.
     */
    public void launchPurchase(final Activity activity, Good good, final String payment_no,
                               PurchasesUpdatedListener listener) {
        purchaseListener = listener;
        final String productType = good.getGood_type() == 2
                ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
        final QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(good.getGood_token().toLowerCase())
                        .setProductType(productType)
                        .build()))
                .build();
        whenReady(() -> billingClient.queryProductDetailsAsync(params, (result, details) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                onPurchasesUpdated(result, null);
                return;
            }
            if (details == null || details.isEmpty()) {
                onPurchasesUpdated(BillingResult.newBuilder()
                        .setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
                        .setDebugMessage("Product not found on Google Play")
                        .build(), null);
                return;
            }
            ProductDetails productDetails = details.get(0);
            BillingFlowParams.ProductDetailsParams.Builder productParams =
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
            List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
                productParams.setOfferToken(offers.get(0).getOfferToken());
            }
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(productParams.build()))
                    .setObfuscatedAccountId(payment_no)
                    .build();
            BillingResult launchResult = billingClient.launchBillingFlow(activity, flowParams);
            if (launchResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                onPurchasesUpdated(launchResult, null);
            }
        }));
    }

    /**
     * A bought one-time product is consumed, so it can be bought again, and Google's answer goes
     * with the purchase to the server check. A pending one can't be consumed yet; Play reports it
     * again once it is paid.
     */
    public void handlePurchase(final Purchase purchase, final PurchaseResultCallback callback) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            callback.onPurchasePending();
            return;
        }
        ConsumeParams params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        whenReady(() -> billingClient.consumeAsync(params,
                (result, token) -> callback.onPurchaseConsumed(purchase, result)));
    }

    /**
     * The purchase flow ended without a purchase; its listener is let go.
     */
    public void onPurchaseFailed() {
        purchaseListener = null;
    }

    /**
     * On a return to the foreground: syncs the subscriptions the server has not yet accepted
     * (bought but unacknowledged, e.g. when the app stopped before the check).
     */
    public void queryPurchases(PurchasesResponseListener listener) {
        syncSubscriptions(false, listener);
    }

    /**
     * After a login: syncs every owned subscription, so it reaches the member now logged in.
     */
    public void refresh(PurchasesResponseListener listener) {
        syncSubscriptions(true, listener);
    }

    /**
     * The client's listener: the end of a purchase flow goes to the listener of launchPurchase.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (purchaseListener != null) {
            purchaseListener.onPurchasesUpdated(result, purchases);
        } else {
            Log.w(TAG, "purchase update without a purchase flow: " + result.getResponseCode());
        }
    }

    private void syncSubscriptions(final boolean all, final PurchasesResponseListener listener) {
        final QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        whenReady(() -> billingClient.queryPurchasesAsync(params, (result, purchases) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                            && (all || !purchase.isAcknowledged())) {
                        syncSubscription(purchase);
                    }
                }
            }
            if (listener != null) {
                listener.onQueryPurchasesResponse(result, purchases);
            }
        }));
    }

    /**
     * Sends one subscription to the payment server; nothing is sent without a logged-in member.
     */
    private void syncSubscription(final Purchase purchase) {
        AppPreferences preferences = AppPreferences.getInstance(WejoApplication.getAppContext());
        if (TextUtils.isEmpty(preferences.getMemberToken())) {
            return;
        }
        PurchaseRecord record = new PurchaseRecord();
        if (purchase.getAccountIdentifiers() != null) {
            record.setObfuscatedAccountId(purchase.getAccountIdentifiers().getObfuscatedAccountId());
            record.setObfuscatedProfileId(purchase.getAccountIdentifiers().getObfuscatedProfileId());
        }
        record.setAcknowledged(purchase.isAcknowledged());
        record.setOrderId(purchase.getOrderId());
        record.setPackageName(purchase.getPackageName());
        if (!purchase.getProducts().isEmpty()) {
            record.setProductId(purchase.getProducts().get(0));
        }
        record.setPurchaseState(purchase.getPurchaseState());
        record.setPurchaseTime(purchase.getPurchaseTime());
        record.setPurchaseToken(purchase.getPurchaseToken());
        record.setQuantity(purchase.getQuantity());
        record.setSignature(purchase.getSignature());
        ApiService.getInstance()
                .getGooglePaymentApi()
                .recoverGooglePurchase(preferences.getAuthorize(), preferences.getMemberToken(), record)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((EmptyDataResult result, Throwable error) -> {
                    if (error != null) {
                        Log.w(TAG, "subscription sync failed", error);
                    } else if (Constant.API_RESULT_SUCCESS.equals(result.getCode())
                            && !purchase.isAcknowledged()) {
                        acknowledge(purchase);
                    }
                });
    }

    private void acknowledge(Purchase purchase) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        whenReady(() -> billingClient.acknowledgePurchase(params, result -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Log.w(TAG, "acknowledge failed: " + result.getResponseCode() + " " + result.getDebugMessage());
            }
        }));
    }

    /**
     * Runs task now when connected, otherwise once the connection is set up.
     */
    private void whenReady(Runnable task) {
        if (billingClient.isReady()) {
            task.run();
            return;
        }
        pendingTasks.add(task);
        if (connecting) {
            return;
        }
        connecting = true;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                connecting = false;
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    Log.w(TAG, "billing setup failed: " + result.getResponseCode() + " " + result.getDebugMessage());
                }
                List<Runnable> tasks = new ArrayList<>(pendingTasks);
                pendingTasks.clear();
                for (Runnable pending : tasks) {
                    pending.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // The next call connects again.
                connecting = false;
            }
        });
    }
}
