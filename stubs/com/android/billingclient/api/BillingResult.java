package com.android.billingclient.api;

/**
 * Stand-in for Play Billing (not served; no network): the result of a billing call.
 * Response codes as Play Billing uses them: 0 OK, 1 user canceled, 4 item unavailable,
 * 5 developer error, 7 item already owned, 8 item not owned, -1 service disconnected, -3 timeout.
 */
public final class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    /**
     * This constructor is public. Play Billing makes results only through
     * BillingResult.newBuilder().
     */
    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
