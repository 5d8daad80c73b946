package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Google Play Billing's client (a billing service that can't be had here). It connects at once, answers
 * product details from a fixed catalogue (the app's diamond packs and Premium subscriptions, in US dollars), and never
 * takes a payment: every billing flow ends USER_CANCELED. Only a test's call to {@link #completePurchaseForTest} hands
 * the app a purchase, which is then remembered for {@link #queryPurchasesAsync} until consumed.
 * Listeners are called on the main thread, as Play Billing does.
 */
public class BillingClient {

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** Product id → {type, formatted price}; prices in USD. */
    private static final Map<String, String[]> CATALOGUE = new LinkedHashMap<>();

    static {
        String[][] products = {
                {"diamonds001", ProductType.INAPP, "$0.99"}, {"diamonds002", ProductType.INAPP, "$4.99"},
                {"diamonds003", ProductType.INAPP, "$9.99"}, {"diamonds004", ProductType.INAPP, "$19.99"},
                {"diamonds005", ProductType.INAPP, "$29.99"}, {"diamonds006", ProductType.INAPP, "$49.99"},
                {"premium_week", ProductType.SUBS, "$4.99"}, {"premium_month", ProductType.SUBS, "$12.99"},
                {"premium_yearly", ProductType.SUBS, "$59.99"},
        };
        for (String[] p : products) CATALOGUE.put(p[0], new String[]{p[1], p[2]});
    }

    private static final List<Purchase> purchases = new ArrayList<>();
    /** Every purchase issued as paid, by token, consumed or not: what Play's server knows of them. */
    private static final Map<String, Purchase> paid = new java.util.concurrent.ConcurrentHashMap<>();
    private static BillingClient lastBuilt;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here; Play Billing's client uses it to reach the Play Store.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * No check that a listener was set, unlike Play Billing, whose build throws without one.
         */
        public BillingClient build() {
            return lastBuilt = new BillingClient(listener);
        }
    }

    /**
     * Setup always succeeds here, unlike Play Billing, which can report an unavailable service.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.productList) {
            String[] entry = CATALOGUE.get(p.productId);
            if (entry != null && entry[0].equals(p.productType)) {
                details.add(new ProductDetails(p.productId, entry[0], entry[1], "USD"));
            }
        }
        main.post(() -> l.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /** Opens no payment sheet: the purchase is never paid, the listener hears USER_CANCELED with no purchases. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    /**
     * Reports OK even for a token no held purchase carries; Play Billing answers ITEM_NOT_OWNED.
     */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        synchronized (purchases) {
            purchases.removeIf(p -> p.getPurchaseToken().equals(params.purchaseToken));
        }
        main.post(() -> l.onConsumeResponse(new BillingResult(BillingResponseCode.OK), params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        synchronized (purchases) {
            for (Purchase p : purchases) {
                if (p.getPurchaseToken().equals(params.purchaseToken)) p.acknowledged = true;
            }
        }
        main.post(() -> l.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        List<Purchase> owned = new ArrayList<>();
        synchronized (purchases) {
            for (Purchase p : purchases) {
                if (CATALOGUE.get(p.productId)[0].equals(params.productType)) owned.add(p);
            }
        }
        main.post(() -> l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), owned));
    }

    /**
     * Not Play Billing's client API: what Play's server answers a backend that checks a purchase token (the Play
     * Developer API's purchases get), here for the backend stand-in. The paid purchase issued under the token, or null.
     */
    public static Purchase paidPurchase(String purchaseToken) {
        return paid.get(purchaseToken);
    }

    /**
     * TEST ONLY: plays a paid purchase of {@code productId} (one of the catalogue's ids). The last built client's
     * PurchasesUpdatedListener gets, on the main thread, an OK result with a PURCHASED, unacknowledged Purchase,
     * which queryPurchasesAsync answers until it is consumed. Returns that purchase.
     */
    public static Purchase completePurchaseForTest(String productId) {
        if (!CATALOGUE.containsKey(productId)) throw new IllegalArgumentException("unknown product " + productId);
        BillingClient client = lastBuilt;
        if (client == null || client.listener == null) throw new IllegalStateException("no BillingClient listener");
        Purchase purchase = new Purchase(productId, "GPA.TEST-" + UUID.randomUUID().toString().substring(0, 13),
                "token." + UUID.randomUUID(), System.currentTimeMillis());
        synchronized (purchases) {
            purchases.add(purchase);
        }
        paid.put(purchase.getPurchaseToken(), purchase);
        List<Purchase> delivered = new ArrayList<>();
        delivered.add(purchase);
        BillingResult ok = new BillingResult(BillingResponseCode.OK);
        client.main.post(() -> client.listener.onPurchasesUpdated(ok, delivered));
        return purchase;
    }
}
