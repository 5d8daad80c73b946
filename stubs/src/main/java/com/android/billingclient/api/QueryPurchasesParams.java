package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (a billing service that can't be had here): the product type
 * (in-app or subscription) whose purchases queryPurchasesAsync is asked for.
 */
public final class QueryPurchasesParams {

    final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(productType);
        }
    }
}
