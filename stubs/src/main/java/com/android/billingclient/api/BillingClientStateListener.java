package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (a billing service that can't be had here): told when the client's connection is
 * set up (always OK here); the stand-in never disconnects.
 */
public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
