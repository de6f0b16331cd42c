package kotlinsuspend;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl (base of compiled suspend-function state) under a readable name; subclasses override invokeSuspend. */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
