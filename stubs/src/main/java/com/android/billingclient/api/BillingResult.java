package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (a billing service that can't be had here): the answer of a billing call, a
 * {@link BillingClient.BillingResponseCode}.
 */
public final class BillingResult {

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
