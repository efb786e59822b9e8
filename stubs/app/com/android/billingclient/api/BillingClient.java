package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Google Play Billing (the Play Store can't run here): it connects, describes any asked product, owns no purchase, and every purchase flow ends USER_CANCELED.
 * The one exception is for tests only: test code (and nothing else: no setting or property reaches it) may call
 * payNextFlowForTest, and the next purchase flow then ends paid with that purchase, owned until consumed.
 */
public class BillingClient {

    /** Response codes of Play Billing, with the library's values. */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int ITEM_NOT_OWNED = 8;
    }

    /** Product types of Play Billing, with the library's values. */
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final PurchasesUpdatedListener listener;
    // Results come back on the main thread, as the library posts them.
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    /** Set only by test code through payNextFlowForTest; the app never sets it. */
    private static Purchase paidForTest;
    /** Tokens of the test's paid purchases, until consumed. */
    private static final Set<String> owned = new HashSet<>();

    /** Test hook, called only from test code: the next purchase flow ends OK with this purchase. */
    public static synchronized void payNextFlowForTest(Purchase purchase) {
        paidForTest = purchase;
    }

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /** The connection always comes up. */
    public void startConnection(final BillingClientStateListener stateListener) {
        ready = true;
        mainHandler.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    /** Answers one product per asked id (its id and type; subscriptions get one offer); there is no price list here. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         final ProductDetailsResponseListener responseListener) {
        final BillingResult result = readyResult();
        final List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                details.add(new ProductDetails(product.getProductId(), product.getProductType()));
            }
        }
        mainHandler.post(() -> responseListener.onProductDetailsResponse(result, details));
    }

    /** The flow "opens" (OK) and the user leaves it unpaid: the listener gets USER_CANCELED and no purchases. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = readyResult();
        Purchase paid;
        synchronized (BillingClient.class) {
            paid = ready ? paidForTest : null;
            paidForTest = null;
            if (paid != null) {
                owned.add(paid.getPurchaseToken());
            }
        }
        if (paid != null) {
            mainHandler.post(() -> listener.onPurchasesUpdated(result, Collections.singletonList(paid)));
        } else if (ready) {
            mainHandler.post(() -> listener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "User canceled the purchase"), null));
        }
        return result;
    }

    /** Only a test's paid purchase is owned (once); every other token is unknown. */
    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener responseListener) {
        final BillingResult result = !ready ? readyResult() : consumed(params.getPurchaseToken()) ? readyResult() : notOwned();
        final String token = params.getPurchaseToken();
        mainHandler.post(() -> responseListener.onConsumeResponse(result, token));
    }

    /** Only a test's paid purchase is owned; every other token is unknown. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener responseListener) {
        final BillingResult result = !ready || isOwned(params.getPurchaseToken()) ? readyResult() : notOwned();
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    /** Owned purchases: always none listed (a test's paid purchase is not listed either). */
    public void queryPurchasesAsync(QueryPurchasesParams params,
                                    final PurchasesResponseListener responseListener) {
        final BillingResult result = readyResult();
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(result, Collections.<Purchase>emptyList()));
    }

    private static synchronized boolean consumed(String token) {
        return owned.remove(token);
    }

    private static synchronized boolean isOwned(String token) {
        return owned.contains(token);
    }

    private BillingResult readyResult() {
        return ready ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected");
    }

    private static BillingResult notOwned() {
        return result(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
