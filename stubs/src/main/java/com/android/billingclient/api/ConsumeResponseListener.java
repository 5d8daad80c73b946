package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (a billing service that can't be had here): told that a purchase was consumed
 * (always OK), with its purchase token.
 */
public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
