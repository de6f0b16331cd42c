package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing: receives the products of a product query. */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, List<ProductDetails> productDetails);
}
