package app.datastore;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.Continuation;

/**
 * DataStore's single-process store under its minified name, as app.data.StoreReadContinuation
 * re-enters it: a = read the current data once (data.first()); the first argument is not used.
 */
public final class w_2 {
    public final DataStore store;

    public w_2(DataStore store) {
        this.store = store;
    }

    /** Current data: returns it or COROUTINE_SUSPENDED. */
    public Object a(Object unused, Continuation completion) {
        return kotlinx.coroutines.flow.FlowKt.first(store.getData(), completion);
    }
}
