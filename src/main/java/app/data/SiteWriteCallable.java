/*
 * Runs one Site write for SiteDao inside a transaction. Kind 0 inserts through the dao's
 * insertAdapter and returns the new row id. Any other kind passes the Site to upsertAdapter.handle
 * and returns Unit. The transaction is marked successful only after the write returns, so when a
 * write throws, endTransaction in finally ends it without committing.
 */
package app.data;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SiteWriteCallable implements Callable {
    public final int kind;

    public final Site site;

    public final SiteDao dao;

    public SiteWriteCallable(SiteDao dao, Site site, int kind) {
        super();
        this.kind = kind;
        this.dao = dao;
        this.site = site;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    DaoInsertAdapter adapter = dao.insertAdapter;
                    SupportSQLiteStatement stmt = adapter.acquireStatement();
                    long rowId;
                    try {
                        adapter.bindEntity(stmt, site);
                        rowId = stmt.executeInsert();
                    } finally {
                        // The statement goes back to the adapter even when binding or the insert
                        // throws, and this happens before the transaction ends.
                        adapter.releaseStatement(stmt);
                    }
                    database.setTransactionSuccessful();
                    // rowId is boxed to a Long, which matches the Continuation type that insert
                    // expects.
                    return rowId;
                } finally {
                    database.endTransaction();
                }
            default:

                RoomDatabase database2 = dao.database;
                database2.beginTransaction();
                try {
                    SiteUpsertAdapter adapter2 = dao.upsertAdapter;
                    adapter2.handle(site);
                    database2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database2.endTransaction();
                }
        }
    }

}
