package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (a billing service that can't be had here): a purchase, which only
 * {@link BillingClient#completePurchaseForTest} makes; acknowledgePurchase marks it acknowledged.
 */
public final class Purchase {

    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    final String productId;
    private final String orderId;
    private final String purchaseToken;
    private final long purchaseTime;
    volatile boolean acknowledged;

    Purchase(String productId, String orderId, String purchaseToken, long purchaseTime) {
        this.productId = productId;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
    }

    public java.util.List<String> getProducts() {
        return java.util.List.of(productId);
    }

    public int getPurchaseState() {
        // Always PURCHASED here; Play can also report PENDING or UNSPECIFIED_STATE.
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }
}
