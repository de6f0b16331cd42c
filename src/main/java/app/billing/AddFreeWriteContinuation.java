/*
 * Completes the suspended call to setAddFree, passing the write's result through unchanged.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation handed to AddFreeManager.setAddFree (the compiled form of a suspend setter) from
 * BillingManager: when the write completes it passes the result on to the suspended caller.
 */
final class AddFreeWriteContinuation extends ContinuationImpl {
    AddFreeWriteContinuation(Continuation caller) {
        super(caller);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // There is no state machine here: the incoming result is simply returned.
        return result;
    }
}
