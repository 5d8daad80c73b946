package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Google Play Billing (a billing service that can't be had here): receives the catalogue's details of the
 * products asked for.
 */
public interface ProductDetailsResponseListener {

    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
