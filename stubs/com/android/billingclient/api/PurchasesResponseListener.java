package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing: receives the owned purchases of a purchase query. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
