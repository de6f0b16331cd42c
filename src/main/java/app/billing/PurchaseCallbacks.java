/*
 * Receives billing results for a BillingManager and turns successful ones into manager state or
 * background work. A product-details response stores its first product in the manager. An update
 * or a query of purchases with success code 0 launches a sync coroutine in the manager's scope.
 * Non-zero codes lead to no state change and no launch.
 */
package app.billing;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PurchaseCallbacks implements com.android.billingclient.api.PurchasesResponseListener {
    public final BillingManager manager;

    public PurchaseCallbacks(BillingManager billingManager) {
        this.manager = billingManager;
    }

    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Log.d(manager.logTag, "getInAppProductList() called with: billingResult = " + billingResult + ", productDetailsList = " + arrayList);

        // Only the first product is kept, and a later successful response replaces it. An empty
        // list or an error leaves the previous value in place. Example: two products with code 0
        // store element 0.
        if (billingResult.responseCode == 0 && !arrayList.isEmpty()) {
            BillingManager billingManager = manager;
            Object obj = arrayList.get(0);
            Intrinsics.checkNotNullExpressionValue(obj, "productDetailsList[0]");
            ProductDetails productDetails = (ProductDetails) obj;
            billingManager.productDetails = productDetails;
        }
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(manager, "this$0");

        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        Log.d(manager.logTag, "null() called with: billingResult = " + billingResult + ", purchases = " + list);

        // A null list with code 0 starts nothing. Otherwise the list is handed unchanged to
        // PurchaseSyncJob.
        if (billingResult.responseCode == 0 && list != null) {
            PurchaseSyncJob purchaseSyncJob = new PurchaseSyncJob(manager, list, null);

            // launch returns at once. The sync runs in manager.scope with default start, so it
            // lives and is cancelled with that scope.
            BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, purchaseSyncJob);
        }
    }

    public final void onPurchasesQueried(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A null purchase list fails this check and throws NullPointerException before anything is
        // launched.
        Intrinsics.checkNotNullParameter(list, "purchaseList");

        // Any error code, such as those BillingSetupListener reports with an empty list, ends here
        // with no work. With code 0, even an empty list launches PurchaseListSyncJob.
        if (billingResult.responseCode == 0) {
            PurchaseListSyncJob purchaseListSyncJob = new PurchaseListSyncJob(manager, list, null);
            BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, purchaseListSyncJob);
        }
    }

    /** The purchase query's result (PurchasesResponseListener) goes to onPurchasesQueried. */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        onPurchasesQueried(billingResult, purchases);
    }
}
