package com.android.billingclient.api;

/**
 * Stand-in for Play Billing: what acknowledgePurchase needs, the purchase token (held by its
 * minified base tokens.PurchaseTokenHolder).
 */
public final class AcknowledgePurchaseParams extends tokens.PurchaseTokenHolder {
    private AcknowledgePurchaseParams(String purchaseToken) {
        super(purchaseToken);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            // No check here. Play Billing's build() throws when no purchase token was set.
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
