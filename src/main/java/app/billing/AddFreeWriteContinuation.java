package app.billing;

import kotlin.coroutines.Continuation;

/**
 * Continuation handed to AddFreeManager.setAddFree (the compiled form of a suspend setter) from
 * BillingManager: when the write completes it passes the result on to the suspended caller.
 */
final class AddFreeWriteContinuation extends sf.c_2 {
    AddFreeWriteContinuation(Continuation caller) {
        super(caller);
    }

    @Override
    public Object l(Object result) {
        return result;
    }
}
