package persistence;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for Google datatransport (not served): store step of kind 0, the reset after a
 * metrics upload. It clears the dropped-event counts and records now as the last upload time.
 */
public final class StoreOperation implements CursorFunction {
    public final SQLiteStore store;
    public final int kind;

    public StoreOperation(SQLiteStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        SQLiteDatabase db = (SQLiteDatabase) arg;
        db.delete("log_event_dropped", null, null);
        ContentValues values = new ContentValues();
        values.put("last_metrics_upload_ms", store.wallClock.now());
        if (db.update("global_log_event_state", values, null, null) == 0) {
            db.insert("global_log_event_state", null, values);
        }
        return null;
    }
}
