package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (a billing service that can't be had here): told that a purchase was acknowledged
 * (always OK).
 */
public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
