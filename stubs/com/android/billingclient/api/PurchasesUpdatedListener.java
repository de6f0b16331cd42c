package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing: receives purchases made through the client. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
