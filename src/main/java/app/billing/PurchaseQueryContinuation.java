/*
 * Continuation for BillingManager.acknowledgePurchase. On resume it keeps the delivered value,
 * flags label and re-enters acknowledgePurchase with a null first argument and itself. It also has
 * fields for a manager, an ObjectRef, a string, a token holder and an int. This class sets only
 * manager.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

import tokens.PurchaseTokenHolder;

public final class PurchaseQueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public BillingManager billingManager;
    public ObjectRef holder;
    public String tag;
    public PurchaseTokenHolder tokenHolder;
    public int savedInt;
    public final BillingManager manager;

    public PurchaseQueryContinuation(BillingManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so the suspend function continues from its saved label.
        this.label |= 0x80000000;
        // The result is either acknowledgePurchase's final value or the suspension marker, passed
        // back to the coroutine machinery unchanged.
        return this.manager.acknowledgePurchase(null, this);
    }
}
