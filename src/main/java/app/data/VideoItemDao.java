/*
 * Room DAO for VideoItem. Each write runs inside its own transaction, with a prepared adapter or
 * statement held in a field. Each read acquires a RoomSQLiteQuery and passes it to
 * VideoItemQueryCallable, which maps the rows through converters. Blocking methods assert that no
 * suspending transaction is open on the calling thread.
 */
package app.data;

import java.util.List;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvevo.videodownloader.data.VideoItem;

import kotlinx.coroutines.flow.Flow;

/**
 * Data Access Object for the VideoItem entity, over the app's Room database (made by
 * VideoItemDatabase_Impl.getVideoItemDao). Reads go through VideoItemQueryCallable: kind 0 one
 * row, kind 1 a list, kind 2 the observed list.
 */
public final class VideoItemDao implements ItemStore {

    /**
     * Used to open and close every transaction and to build the observed Flow.
     */
    public final RoomDatabase database;

    /**
     * Passed to query callables through this DAO.
     */
    public final VideoItemConverters converters;

    /**
     * Kind 0 of the shared insert adapter, which binds the VideoItem columns.
     */
    public final DaoInsertAdapter insertAdapter;

    /**
     * Variant 0 rewrites every column of the row matching the item's id.
     */
    public final VideoItemWriteAdapter updateAdapter;

    /**
     * Variant 1 deletes the row matching the item's id.
     */
    public final VideoItemWriteAdapter deleteAdapter;

    /**
     * Kind 0 is the bulk state update behind pauseAllDownloads.
     */
    public final DaoStatement pauseAllStatement;

    /**
     * Every adapter and statement is made once here and reused on each call.
     */
    public VideoItemDao(RoomDatabase _db) {
        this.database = _db;
        this.converters = new VideoItemConverters();
        insertAdapter = new DaoInsertAdapter(this, _db, 0);
        updateAdapter = new VideoItemWriteAdapter(_db, 0);
        deleteAdapter = new VideoItemWriteAdapter(_db, 1);
        pauseAllStatement = new DaoStatement(this, _db, 0);
    }

    @Override
    public long insert(VideoItem item) {
        // Throws if called from inside a suspending transaction, where a blocking call would cause
        // trouble.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // setTransactionSuccessful is reached only if the insert does not throw. Otherwise
        // endTransaction in finally rolls the insert back.
        try {
            // With INSERT OR REPLACE, an item whose id exists keeps that id as its row id, and an
            // id of 0 gets a new row id.
            long rowId = insertAdapter.insertAndReturnId(item);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(VideoItem item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the rows changed, which is 0 when no row has the item's id.
            int rows = updateAdapter.handle(item);
            database.setTransactionSuccessful();
            return rows;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(VideoItem item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the rows deleted, which is 0 when the row is already gone.
            int rows = deleteAdapter.handle(item);
            database.setTransactionSuccessful();
            return rows;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public VideoItem getVideoItem(long id) {
        // Acquired from Room's pool with one argument slot, which the next line fills.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `VideoItem` WHERE `id` = ?", 1);
        query.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        // Kind 0 reads the first row (or null) and releases the query itself.
        return (VideoItem) new VideoItemQueryCallable(this, query, 0).call();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<VideoItem> getAllDownloads() {
        // Has no ORDER BY, so rows come back in the table's own order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `VideoItem`", 0);
        database.assertNotSuspendingTransaction();
        // Kind 1 releases the query itself after reading.
        return (List<VideoItem>) new VideoItemQueryCallable(this, query, 1).call();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Flow<List<VideoItem>> getAllVideos() {
        // Sorted newest first by downloadCreateTime. The flow is not run in a transaction and
        // re-runs whenever the VideoItem table changes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `VideoItem` ORDER BY `downloadCreateTime` DESC", 0);
        // Kind 2 keeps its query for every re-run and releases it when finalized.
        return (Flow) CoroutinesRoom.createFlow(database, false, new String[]{"VideoItem"}, new VideoItemQueryCallable(this, query, 2));
    }

    @Override
    public int pauseAllDownloads() {
        database.assertNotSuspendingTransaction();
        // The statement is bound before the transaction opens. Slot 1 is the target state and
        // slots 2 to 8 are the states to replace.
        SupportSQLiteStatement statement = pauseAllStatement.acquire();
        // PAUSE is the new value. For example, a RUNNING row becomes PAUSE, and a row already in
        // PAUSE is left alone.
        statement.bindLong(1, VideoItemConverters.stateToCode(DownloadState.PAUSE));
        statement.bindLong(2, VideoItemConverters.stateToCode(DownloadState.DEFAULT));
        statement.bindLong(3, VideoItemConverters.stateToCode(DownloadState.INFO_PARSED));
        statement.bindLong(4, VideoItemConverters.stateToCode(DownloadState.PENDING));
        statement.bindLong(5, VideoItemConverters.stateToCode(DownloadState.PREPARE));
        statement.bindLong(6, VideoItemConverters.stateToCode(DownloadState.WAITING_FOR_NETWORK));
        statement.bindLong(7, VideoItemConverters.stateToCode(DownloadState.START));
        statement.bindLong(8, VideoItemConverters.stateToCode(DownloadState.RUNNING));
        database.beginTransaction();
        try {
            int rows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return rows;
        } finally {
            // The statement is released in finally, so it goes back to the pool even when the
            // update throws.
            database.endTransaction();
            pauseAllStatement.release(statement);
        }
    }

    /**
     * Variant 0 updates every column of the row with the item's id; variant 1 deletes that row.
     */
    public static final class VideoItemWriteAdapter extends EntityDeletionOrUpdateAdapter<VideoItem> {

        /**
         * 0 means update. Every other value means delete.
         */
        public final int variant;

        public VideoItemWriteAdapter(RoomDatabase database, int variant) {
            super(database);
            this.variant = variant;
        }

        @Override
        protected String createQuery() {
            switch (variant) {
                case 0:
                    // Sixteen slots: fifteen column values, then the id in the WHERE clause. OR
                    // ABORT fails the statement on a constraint error.
                    return "UPDATE OR ABORT `VideoItem` SET `id` = ?,`url` = ?,`filename` = ?,`saveDir` = ?,`downloadCreateTime` = ?,`state` = ?,`ext` = ?,`isM3U8` = ?,`speed` = ?,`percent` = ?,`downloadSize` = ?,`totalSize` = ?,`thumbUrl` = ?,`header` = ?,`isTurboSpeed` = ? WHERE `id` = ?";
                default:
                    return "DELETE FROM `VideoItem` WHERE `id` = ?";
            }
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, VideoItem entity) {
            switch (variant) {
                case 0:
                    // Reuses the insert binding for slots 1 to 15, so the column order here must
                    // match it.
                    DaoInsertAdapter.bindVideoItem(statement, entity);
                    // The id is bound twice, once as a new value and once in WHERE, so an update
                    // never changes a row's id.
                    statement.bindLong(16, entity.getId());
                    break;
                default:
                    // Delete needs only the id.
                    statement.bindLong(1, entity.getId());
                    break;
            }
        }
    }
}
