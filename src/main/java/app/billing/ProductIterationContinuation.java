/*
 * Continuation for BillingManager.processPurchases. Each resume records the delivered value in
 * result, flags label, and re-enters processPurchases with a null first argument and this object.
 * Only manager is set here; billingManager and iterator are left for the suspend function.
 */
package app.billing;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductIterationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BillingManager billingManager;
    public Iterator iterator;
    public final BillingManager manager;

    public ProductIterationContinuation(BillingManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so the suspend function continues from its saved label.
        this.label |= 0x80000000;
        // Returns whatever processPurchases gives back, which is either its final value or the
        // coroutine suspension marker.
        return BillingManager.processPurchases(this.manager, null, this);
    }
}
