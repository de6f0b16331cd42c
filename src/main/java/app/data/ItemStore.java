package app.data;

import java.util.List;

import com.garvevo.videodownloader.data.VideoItem;

import kotlinx.coroutines.flow.Flow;

/**
 * Data access for the VideoItem download table (implemented by VideoItemDao over Room). The
 * blocking members must run off the main thread (Room refuses main-thread queries).
 */
public interface ItemStore extends storage.VideoItemQueries {

    /** Inserts the item (id 0 gets a new id; an existing id replaces that row); returns the row id. */
    long insert(VideoItem item);

    /** Writes every column of the row with the item's id; returns the rows changed (0 if it is gone). */
    int update(VideoItem item);

    /** Deletes the row with the item's id; returns the rows deleted. */
    int delete(VideoItem item);

    /** The item with this id, or null. */
    VideoItem getVideoItem(long id);

    /** Every item, in table order. */
    List<VideoItem> getAllDownloads();

    /** Every item, newest first; emits again whenever the VideoItem table changes. */
    Flow<List<VideoItem>> getAllVideos();

    /**
     * Sets PAUSE on every item that is queued or running (DEFAULT, INFO_PARSED, PENDING, PREPARE,
     * WAITING_FOR_NETWORK, START, RUNNING); returns the rows changed.
     */
    int pauseAllDownloads();
}
