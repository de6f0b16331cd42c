package app.data;

import android.util.LongSparseArray;

public final class StateHolder {

    public final ItemStore store;
    public final kotlinx.coroutines.flow.x_2 stateFlow;
    public final Object lock;
    public final LongSparseArray timestamps;

    public StateHolder(ItemStore storage) {
        store = storage;
        System.currentTimeMillis();
        stateFlow = (kotlinx.coroutines.flow.x_2) new mf.h_2(v2.g_2.J).getValue();
        lock = new Object();
        // Keyed by long values; LongSparseArray does no synchronization of its own.
        timestamps = new LongSparseArray();
    }
}
