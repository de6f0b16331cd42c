package coroutines;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's SuspendLambda under a readable name, with the Kotlin member names (create,
 * invokeSuspend), for the app's coroutine bodies.
 */
public abstract class CoroutineLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
