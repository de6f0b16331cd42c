package com.android.billingclient.api;

/** Stand-in for Play Billing: receives the result of acknowledgePurchase. */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
