/*
 * Fixed billing results, each pairing a library response code with a set debug message.
 */
package playbilling;

import com.android.billingclient.api.BillingResult;

/** Stand-in for Play Billing: the fixed results the client reports. */
public final class BillingResponses {
    public static final BillingResult ok = new BillingResult(0, "");
    public static final BillingResult itemUnavailable = new BillingResult(4, "The stand-in billing has no products.");
    public static final BillingResult invalidProductType = new BillingResult(5, "Invalid product type.");
    public static final BillingResult itemNotOwned = new BillingResult(8, "Item not owned.");
    public static final BillingResult notReady = new BillingResult(-1, "Billing service is not connected.");
    public static final BillingResult timeout = new BillingResult(-3, "Timeout communicating with service.");

    private BillingResponses() {}
}
