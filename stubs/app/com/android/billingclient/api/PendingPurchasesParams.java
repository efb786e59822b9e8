package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (the Play Store can't run here): the pending-purchase opt-in, which changes nothing since nothing is ever bought.
 */
public final class PendingPurchasesParams {

    private PendingPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public Builder enableOneTimeProducts() {
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams();
        }
    }
}
