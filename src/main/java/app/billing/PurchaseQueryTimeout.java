/*
 * Packs a case number and one captured value into a Runnable, so posted code can pick its work by
 * number. run casts value to the type that case expects.
 */
package app.billing;

import billinginternal.ImmutableListImpl;

import com.android.billingclient.api.PurchasesResponseListener;

import playbilling.BillingResponses;

/**
 * Switch lambda: run() does case n with the captured value.
 * 15: the purchase query timed out; the listener gets the timeout result and an empty list.
 */
public final class PurchaseQueryTimeout implements Runnable {
    public final int n;
    public final Object value;

    public PurchaseQueryTimeout(int n, Object value) {
        this.n = n;
        this.value = value;
    }

    @Override
    public final void run() {
        // Only case 15 is handled. Any other number throws, so a wrong number fails when run() is
        // called.
        switch (n) {
            case 15:
                ((PurchasesResponseListener) value).onQueryPurchasesResponse(BillingResponses.timeout, ImmutableListImpl.EMPTY);
                // The query is answered by this single call, so nothing after it runs.
                return;
            default:
                throw new IllegalStateException("e_2: no case " + n);
        }
    }
}
