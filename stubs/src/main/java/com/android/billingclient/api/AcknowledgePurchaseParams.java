package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (a billing service that can't be had here): the purchase (its token) that
 * acknowledgePurchase is asked to acknowledge.
 */
public final class AcknowledgePurchaseParams {

    final String purchaseToken;

    private AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            // An unset token stays null here; Play Billing throws.
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
