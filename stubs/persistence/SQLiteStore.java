package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import time.TimeSource;

/**
 * Stand-in for Google datatransport (not served): the SQLite event store. It keeps events, the
 * transport contexts they belong to, dropped-event counts and the time of the last metrics upload,
 * and runs store steps (CursorFunction) in a transaction or over a cursor.
 */
public final class SQLiteStore implements EventStorage, MetricsStorage {
    /** Store settings: events older than cleanUpAgeMillis are removed by the clean-up step. */
    public static final class Config {
        public final long cleanUpAgeMillis;

        public Config(long cleanUpAgeMillis) {
            this.cleanUpAgeMillis = cleanUpAgeMillis;
        }
    }

    public final SQLiteDatabase db;
    public final TimeSource wallClock;
    public final Config config;

    public SQLiteStore(SQLiteDatabase db, TimeSource wallClock, Config config) {
        this.db = db;
        this.wallClock = wallClock;
        this.config = config;
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, timestamp_ms INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /** Runs the step on the database in one transaction; a throwing step rolls it back. */
    public Object inTransaction(CursorFunction step) {
        SQLiteDatabase database = getDb();
        database.beginTransaction();
        try {
            Object result = step.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Runs the step on the cursor and always closes the cursor. */
    public static Object tryWithCursor(Cursor cursor, CursorFunction step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Time of the last metrics upload, 0 when metrics were never uploaded. */
    public long lastMetricsUploadMillis() {
        Cursor cursor = getDb().rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }
}
