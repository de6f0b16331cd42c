package x0;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * DataStore (the Preferences store) under its minified name: a thin holder of the library's store.
 * getData() gives the data flow; a = updateData(transform, continuation).
 */
public final class h_2 {
    public final DataStore store;

    public h_2(DataStore store) {
        this.store = store;
    }

    /** data. */
    public kotlinx.coroutines.flow.Flow getData() {
        return store.getData();
    }

    /** updateData(transform): suspend; returns the new data or COROUTINE_SUSPENDED. */
    @SuppressWarnings("unchecked")
    public Object a(Function2 transform, Continuation completion) {
        return store.updateData(transform, completion);
    }
}
