package app.data;

import android.util.LongSparseArray;

import java.util.List;

import com.garvevo.videodownloader.data.VideoItem;
import kotlin.LazyKt;

public final class StateHolder {

    public final ItemStore store;
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    public final Object lock;
    public final LongSparseArray timestamps;

    public StateHolder(ItemStore storage) {
        store = storage;
        System.currentTimeMillis();
        stateFlow = (kotlinx.coroutines.flow.MutableStateFlow) LazyKt.lazy(StateFlowInitializer.INSTANCE).getValue();
        lock = new Object();
        // Keyed by long values; LongSparseArray does no synchronization of its own.
        timestamps = new LongSparseArray();
    }

    // The repository calls below block on the database: callers run them on the IO dispatcher.

    /** Stores a new item and returns its row id (the id the item should then carry). */
    public final long insert(VideoItem item) {
        return store.insert(item);
    }

    /** The stored item with this id, or null. */
    public final VideoItem getVideoItem(long id) {
        return store.getVideoItem(id);
    }

    /** Every stored item. */
    public final List<VideoItem> getAllDownloads() {
        return store.getAllDownloads();
    }

    /** Writes the item over the stored row with its id; an item no longer stored stays deleted. */
    public final void save(VideoItem item) {
        store.update(item);
    }

    /** Removes the stored row with the item's id. */
    public final void delete(VideoItem item) {
        store.delete(item);
    }

    /** Marks every queued or running item as paused. */
    public final void pauseAllDownloads() {
        store.pauseAllDownloads();
    }
}
