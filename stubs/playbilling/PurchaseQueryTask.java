package playbilling;

import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing: the purchase query the client runs for queryPurchasesAsync. It reports
 * the owned purchases (none unless a test queued one) with response OK.
 */
public final class PurchaseQueryTask implements Callable<Object> {
    private final String productType;
    private final PurchasesResponseListener listener;

    /** The client and the last argument (a flag of the library's own) are not used by the stand-in. */
    public PurchaseQueryTask(BillingClientImpl client, String productType, PurchasesResponseListener listener, int flags) {
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public Object call() {
        // All stand-in purchases are one-time products ("inapp").
        listener.onQueryPurchasesResponse(BillingResponses.ok,
                "inapp".equals(productType) ? BillingClientImpl.ownedPurchases() : new ArrayList<>());
        return null;
    }
}
