package app.data;

import app.datastore.SingleProcessDataStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for a suspending store read; resuming calls store.readData again with this same object.
 */
public final class StoreReadContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SingleProcessDataStore store;

    public StoreReadContinuation(SingleProcessDataStore flow, kotlin.coroutines.Continuation completion) {
        super(completion);
        store = flow;
    }

    @Override
    public final Object invokeSuspend(Object noArgOptions) {
        // Keeps the resumed value so the re-entered call can read it.
        result = noArgOptions;
        // Marks the call as resumed before re-entering it.
        label = label | Integer.MIN_VALUE;
        return store.readData(null, this);
    }
}
