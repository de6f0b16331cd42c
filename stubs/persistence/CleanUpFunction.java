package persistence;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for Google datatransport (not served): store step of kind 0, the clean-up. It deletes
 * the events stored before cutoffMillis and gives the number of deleted rows.
 */
public final class CleanUpFunction implements CursorFunction {
    public final int kind;
    public final long cutoffMillis;
    public final SQLiteStore store;

    public CleanUpFunction(int kind, long cutoffMillis, SQLiteStore store) {
        this.kind = kind;
        this.cutoffMillis = cutoffMillis;
        this.store = store;
    }

    @Override
    public Object apply(Object arg) {
        SQLiteDatabase db = (SQLiteDatabase) arg;
        return db.delete("events", "timestamp_ms < ?", new String[] {String.valueOf(cutoffMillis)});
    }
}
