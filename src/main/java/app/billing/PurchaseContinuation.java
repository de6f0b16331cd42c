/*
 * Continuation for BillingManager.processPurchase. Each resume stores the delivered value in
 * result, flags label, and calls processPurchase again with a null purchase argument and this
 * object. Only manager is set here; billingManager and purchase are left for the suspend function.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BillingManager billingManager;
    public Purchase purchase;
    public final BillingManager manager;

    public PurchaseContinuation(BillingManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so the suspend function continues from its saved label.
        this.label |= 0x80000000;
        // Returns processPurchase's outcome, either its final value or the suspension marker.
        return this.manager.processPurchase(null, this);
    }
}
