/*
 * Implements SiteDataSource over a Room database. insert and delete each run a SiteWriteCallable
 * in a transaction through CoroutinesRoom.execute. getAllSortedDescending returns a Flow that
 * re-runs a SiteQueryCallable when the Site table changes. deleteAll runs deleteAdapter's
 * statement synchronously in its own transaction. The constructor builds the adapters once, and
 * every call shares them.
 */
package app.data;

import java.util.List;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Data Access Object for the [Site] entity.
 */
public final class SiteDao implements SiteDataSource {

    public final RoomDatabase database;

    public final DaoInsertAdapter insertAdapter;

    public final SiteUpsertAdapter upsertAdapter;

    public final DaoStatement deleteAdapter;

    public SiteDao(RoomDatabase _db) {

        this.database = _db;
        insertAdapter = new DaoInsertAdapter(this, _db, 7);
        upsertAdapter = new SiteUpsertAdapter(_db, 0);
        new SiteUpsertAdapter(_db, 1);
        deleteAdapter = new DaoStatement(this, _db, 1);
    }

    @Override
    public Object insert(Site site, Continuation<? super Long> continuation) {
        // Kind 0 inserts in a transaction and returns the new row id.
        return CoroutinesRoom.execute(database, true, new SiteWriteCallable(this, site, 0), continuation);
    }

    @Override
    public Object delete(Site site, Continuation<? super kotlin.Unit> continuation) {
        // Kind 1 runs upsertAdapter, which deletes by id.
        return CoroutinesRoom.execute(database, true, new SiteWriteCallable(this, site, 1), continuation);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Flow<List<Site>> getAllSortedDescending() {
        // No bind arguments; rows come back with the highest id first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `Site` ORDER BY `id` DESC", 0);
        // Kind 0 keeps its query for every re-run and releases it when finalized.
        return (Flow) CoroutinesRoom.createFlow(database, false, new String[]{"Site"}, new SiteQueryCallable(this, query, 0));
    }

    @Override
    public void deleteAll() {
        // Throws if the current thread is inside a suspending transaction, since this method
        // blocks while it runs.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released after the transaction ends, in finally, so it returns to
            // the adapter even when the update throws.
            deleteAdapter.release(statement);
        }
    }
}
