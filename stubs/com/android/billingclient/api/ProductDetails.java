package com.android.billingclient.api;

/** Stand-in for Play Billing: a product of the store. The stand-in's product queries return none. */
public final class ProductDetails {
    private final String productId;

    /**
     * Play Billing parses ProductDetails from JSON; this one takes the id directly.
     */
    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
