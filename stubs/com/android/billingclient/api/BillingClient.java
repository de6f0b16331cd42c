package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Play Billing: the billing client. Its minified base t3.a_2 carries the names the app
 * start calls (a = isReady, b = startConnection). The one implementation is playbilling.BillingClientImpl,
 * which answers unpaid and never touches the network.
 */
public abstract class BillingClient extends t3.a_2 {
    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Declared as the implementation the app reads it as (BillingSetupListener uses BillingClientImpl members). */
        public playbilling.BillingClientImpl build() {
            // Nothing is checked here. Play Billing's build() throws IllegalArgumentException when
            // no listener was set or enablePendingPurchases() was not called, and that call is a
            // no-op in this builder.
            return new playbilling.BillingClientImpl(context, listener);
        }
    }

    public interface ProductType {
        String INAPP = "inapp";
    }
}
