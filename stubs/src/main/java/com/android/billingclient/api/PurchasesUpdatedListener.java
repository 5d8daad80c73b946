package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Google Play Billing (a billing service that can't be had here): hears how a billing flow ended:
 * USER_CANCELED with no purchases, or OK with the purchase a test completed.
 */
public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
