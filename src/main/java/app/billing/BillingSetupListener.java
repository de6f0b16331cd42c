/*
 * Reacts to the end of the billing client's connection setup. On success code 0 it starts an
 * asynchronous query of owned "inapp" purchases and then asks the manager for products. The
 * query's result, or any failure to start it, goes to a PurchaseCallbacks built for the same
 * BillingManager. On any other code it only shows a toast. The listener reads the manager's log
 * tag, billing client and context, so these must be set before this callback runs.
 */
package app.billing;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import billinginternal.BillingLogger;
import billinginternal.ImmutableListImpl;
import billinginternal.ListCursor;
import billinginternal.ListSupport;

import com.garvevo.videodownloader.R;

import kotlin.jvm.internal.Intrinsics;
import playbilling.BillingClientImpl;
import playbilling.BillingResponses;
import com.android.billingclient.api.BillingResult;
import playbilling.PurchaseQueryTask;

public final class BillingSetupListener implements com.android.billingclient.api.BillingClientStateListener {

    public final BillingManager manager;

    public BillingSetupListener(BillingManager manager) {
        this.manager = manager;
    }

    public final void onBillingSetupFinished(BillingResult result) {
        Intrinsics.checkNotNullParameter(result, "result");

        Log.d(manager.logTag, "onBillingSetupFinished: " + result.responseCode);

        // Code 0 is success. Any other code, including a failed or cancelled setup, takes the
        // toast branch, and no purchase or product query runs.
        if (result.responseCode == 0) {
            BillingClientImpl billingClient = manager.billingClient;
            if (!billingClient.isReady()) {
                Log.e(manager.logTag, "queryPurchases: BillingClient is not ready");
            }
            // The failing branches below call purchaseCallbacks directly with an error result and
            // an empty list. onPurchasesQueried ignores any non-zero code, so these calls end the
            // query without launching work.
            PurchaseCallbacks purchaseCallbacks = new PurchaseCallbacks(manager);
            if (!billingClient.isReady()) {
                BillingResult notReady = BillingResponses.notReady;
                ListCursor emptyCursor = ListSupport.EMPTY_CURSOR;
                purchaseCallbacks.onPurchasesQueried(notReady, ImmutableListImpl.EMPTY);
            } else if (TextUtils.isEmpty("inapp")) {
                BillingLogger.warn("BillingClient", "Please provide a valid product type.");
                BillingResult invalidProductType = BillingResponses.invalidProductType;
                ListCursor emptyCursor = ListSupport.EMPTY_CURSOR;
                purchaseCallbacks.onPurchasesQueried(invalidProductType, ImmutableListImpl.EMPTY);
            } else if (billingClient.executeAsync(new PurchaseQueryTask(billingClient, "inapp", purchaseCallbacks, 1),
                    30000L, new PurchaseQueryTimeout(15, purchaseCallbacks), billingClient.getUiHandler()) == null) {
                // A null from executeAsync means the task was not scheduled, so the client's
                // connection error is reported in its place. Otherwise the task runs with 30000L
                // (30 seconds) and a PurchaseQueryTimeout holding 15 and the same callbacks, on
                // the client's UI handler.
                BillingResult connectionError = billingClient.connectionError();
                ListCursor emptyCursor = ListSupport.EMPTY_CURSOR;
                purchaseCallbacks.onPurchasesQueried(connectionError, ImmutableListImpl.EMPTY);
            }
            // This runs after every branch above, including the error ones, and does not wait for
            // the asynchronous purchase result.
            manager.queryProducts();
        } else {
            Context context = manager.context;
            // The length argument 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, context.getText(R.string.billing_canceled), 1).show();
        }
    }
}
