package runtime;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import persistence.CursorFunction;

/**
 * Stand-in for Google datatransport (not served): store step of kind 4. It lists every transport
 * context that still has stored events, once each.
 */
public final class ContextQuery implements CursorFunction {
    public final int kind;

    public ContextQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        SQLiteDatabase db = (SQLiteDatabase) arg;
        List<TransportTarget> targets = new ArrayList<>();
        Cursor cursor = db.rawQuery(
                "SELECT DISTINCT t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]);
        try {
            while (cursor.moveToNext()) {
                targets.add(new TransportTarget(cursor.getLong(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3)));
            }
        } finally {
            cursor.close();
        }
        return targets;
    }
}
