/*
 * Continuation that, on resume, stores the result, sets the top bit of flags and calls owner.a
 * again with itself as the continuation.
 */
package app.datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }

    public ContinuationWrapper(Token abstractClick, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = abstractClick;
    }

    public Object result;
    public int flags;
    public final Token owner;
}
