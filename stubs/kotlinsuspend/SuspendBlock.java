package kotlinsuspend;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's SuspendLambda under a readable name, with the Kotlin member names (create,
 * invokeSuspend), for the app's coroutine bodies.
 */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
