package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.Continuation under a readable name, for the app's coroutine bodies
 * (coroutines.SuspendBlock). of(continuation) gives a library continuation this name; every call
 * goes to it.
 */
public interface Resumable extends Continuation<Object> {
    static Resumable of(Continuation continuation) {
        if (continuation == null || continuation instanceof Resumable) {
            return (Resumable) continuation;
        }
        return new Resumable() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            @SuppressWarnings("unchecked")
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
