/*
 * Maps each row of a Room query on the Site table into a Site, for use as the Callable that Room
 * runs. call runs queryList for every kind. Both branches of queryList read the same four columns
 * by name and build the list the same way, so the kind matters only for how long the query lives.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a Site query and turns each row into a Site. Kind 0 calls release on the query only in finalize.
 * Other kinds call it right after the read.
 */
public final class SiteQueryCallable implements Callable {

    public final int kind;

    public final RoomSQLiteQuery query;

    public final SiteDao dao;

    public SiteQueryCallable(SiteDao dao, RoomSQLiteQuery query, int kind) {
        super();
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Builds one Site per cursor row, in cursor order, using the constructor that takes id first.
     * A query that matches nothing gives an empty list, never null.
     */
    public final ArrayList queryList() {
        switch (kind) {
            case 0:

                SiteDao dao = this.dao;
                RoomDatabase database = dao.database;
                RoomSQLiteQuery sQLiteQuery = this.query;
                // The cursor is closed in finally, so an exception while mapping rows does not
                // leave it open.
                Cursor cursor = DBUtil.query(database, sQLiteQuery, false, null);

                ArrayList result;
                try {
                    // Column indexes are resolved once, before any row is read, so a missing
                    // column throws before the list is built.
                    int urlCol = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int titleCol = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int faviconCol = CursorUtil.getColumnIndexOrThrow(cursor, "faviconUrl");
                    int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");

                    // Presized to the row count, so adding rows never grows the list.
                    result = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        // NULL text columns become null fields, while id is read as a long with no
                        // null check.
                        String url = cursor.isNull(urlCol) ? null : cursor.getString(urlCol);
                        String title = cursor.isNull(titleCol) ? null : cursor.getString(titleCol);
                        String faviconUrl = cursor.isNull(faviconCol) ? null : cursor.getString(faviconCol);
                        long id = cursor.getLong(idCol);

                        result.add(new Site(id, url, title, faviconUrl));
                    }
                } finally {
                    cursor.close();
                }

                return result;
            default:

                Cursor listCursor = DBUtil.query(this.dao.database, query, false, null);

                try {
                    int urlCol = CursorUtil.getColumnIndexOrThrow(listCursor, "url");
                    int titleCol = CursorUtil.getColumnIndexOrThrow(listCursor, "title");
                    int faviconCol = CursorUtil.getColumnIndexOrThrow(listCursor, "faviconUrl");
                    int idCol = CursorUtil.getColumnIndexOrThrow(listCursor, "id");
                    ArrayList destination = new ArrayList(listCursor.getCount());
                    while (listCursor.moveToNext()) {
                        String url = listCursor.isNull(urlCol) ? null : listCursor.getString(urlCol);
                        String title = listCursor.isNull(titleCol) ? null : listCursor.getString(titleCol);
                        String faviconUrl = listCursor.isNull(faviconCol) ? null : listCursor.getString(faviconCol);
                        long id = listCursor.getLong(idCol);
                        destination.add(new Site(id, url, title, faviconUrl));
                    }
                    return destination;
                } finally {
                    listCursor.close();
                    // Released only after the cursor is closed; once this has run, the callable
                    // must not be run again with the same query.
                    query.release();
                }
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return queryList();
            default:
                return queryList();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only kind 0 calls release on the query here.
        switch (kind) {
            case 0:
                query.release();
                break;
            default:
                // Other kinds gave up their query inside queryList, so only the base finalize
                // runs.
                super.finalize();
                break;
        }
    }
}
