package app.datastore;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.Continuation;

/**
 * DataStore's single-process store (internal in the library), as app.data.StoreReadContinuation
 * re-enters it: readData reads the current data once (data.first()); its first argument is not
 * used.
 */
public final class SingleProcessDataStore {
    public final DataStore store;

    public SingleProcessDataStore(DataStore store) {
        this.store = store;
    }

    /** Current data: returns it or COROUTINE_SUSPENDED. */
    public Object readData(Object unused, Continuation completion) {
        return kotlinx.coroutines.flow.FlowKt.first(store.getData(), completion);
    }
}
