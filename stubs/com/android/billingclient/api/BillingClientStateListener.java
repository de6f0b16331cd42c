package com.android.billingclient.api;

/** Stand-in for Play Billing: told when startConnection has finished. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);
}
