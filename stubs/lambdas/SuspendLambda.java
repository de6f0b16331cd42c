package lambdas;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's SuspendLambda under a readable name, with the Kotlin member names (create,
 * invokeSuspend), for the app's coroutine bodies.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements continuation.Continuation<Object> {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create for the bodies written with continuation.Continuation; theirs replaces this one. */
    public continuation.Continuation create(Object value, continuation.Continuation completion) {
        return (continuation.Continuation) create(value, (Continuation) completion);
    }
}
