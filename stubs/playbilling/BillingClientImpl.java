package playbilling;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Stand-in for Play Billing: the billing client. It never touches the network and answers unpaid:
 * the connection setup reports OK, product queries return no product, a purchase flow finds no
 * product, and a purchase query returns only the purchases a test queued with queuePurchase.
 * Every answer is given at once on the caller's thread, except an acknowledgement's, which comes
 * later on the main thread, as Play Billing gives it.
 */
public final class BillingClientImpl extends BillingClient {
    /** The purchases the user owns (shared by all clients, like the Play account). Empty unless a test queues one. */
    private static final List<Purchase> ownedPurchases = new ArrayList<>();
    private static int tokenCount;
    /** The purchase-update listeners of every client, told of a purchase a test completes. */
    private static final List<PurchasesUpdatedListener> purchaseListeners = new ArrayList<>();

    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    /** The purchase-update listener is told only of a purchase a test completes (completePurchase). */
    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        synchronized (BillingClientImpl.class) {
            purchaseListeners.add(listener);
        }
    }

    /** Test hook: the user now owns productId (purchased, not yet acknowledged); the next purchase query reports it. */
    public static synchronized Purchase queuePurchase(String productId) {
        tokenCount++;
        Purchase purchase = new Purchase(productId, "stand-in-token-" + tokenCount, Purchase.PurchaseState.PURCHASED, false);
        ownedPurchases.add(purchase);
        return purchase;
    }

    /** Test hook: the user buys productId; every client's listener is told on the main thread. */
    public static synchronized Purchase completePurchase(String productId) {
        Purchase purchase = queuePurchase(productId);
        List<Purchase> bought = new ArrayList<>(List.of(purchase));
        for (PurchasesUpdatedListener listener : purchaseListeners) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(BillingResponses.ok, bought));
        }
        return purchase;
    }

    /** Test hook: the user owns nothing again. */
    public static synchronized void clearPurchases() {
        ownedPurchases.clear();
    }

    static synchronized List<Purchase> ownedPurchases() {
        return new ArrayList<>(ownedPurchases);
    }

    /** Marks the owned purchase with this token acknowledged; false when no owned purchase has it. */
    private static synchronized boolean acknowledge(String purchaseToken) {
        for (int i = 0; i < ownedPurchases.size(); i++) {
            Purchase purchase = ownedPurchases.get(i);
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                ownedPurchases.set(i, new Purchase(purchase.getProductId(), purchaseToken, purchase.getPurchaseState(), true));
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(BillingResponses.ok);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result = !ready ? BillingResponses.notReady
                : acknowledge(params.getPurchaseToken()) ? BillingResponses.ok : BillingResponses.itemNotOwned;
        uiHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(ready ? BillingResponses.ok : BillingResponses.notReady, new ArrayList<>());
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return ready ? BillingResponses.itemUnavailable : BillingResponses.notReady;
    }

    /**
     * Runs task at once on the caller's thread; it is finished before the timeout could pass, so
     * onTimeout is not run. Returns null (not scheduled) when the client is not connected.
     */
    public Future<?> executeAsync(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (!ready) {
            return null;
        }
        FutureTask<?> future = new FutureTask<>(task);
        future.run();
        return future;
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    /** The result reported when a call could not be scheduled. */
    public BillingResult connectionError() {
        return BillingResponses.notReady;
    }
}
