package tokens;

/** Stand-in for Play Billing: the minified base of AcknowledgePurchaseParams, holding the purchase token. */
public abstract class PurchaseTokenHolder {
    private final String purchaseToken;

    protected PurchaseTokenHolder(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
