package readers;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import builders.ReportBuilder;
import metrics.MetricsReport;
import persistence.CursorFunction;
import persistence.SQLiteStore;

/**
 * Stand-in for Google datatransport (not served): cursor step of kind 7. It reads rows of
 * (log_source, reason, events_dropped_count), groups them by log source into the given map, and
 * builds the report for the window from the last metrics upload to now.
 */
public final class CursorReader implements CursorFunction {
    public final SQLiteStore store;
    public final Map<Object, Object> bySource;
    public final ReportBuilder builder;
    public final int kind;

    public CursorReader(SQLiteStore store, Map<Object, Object> bySource, ReportBuilder builder, int kind) {
        this.store = store;
        this.bySource = bySource;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object arg) {
        Cursor cursor = (Cursor) arg;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            List<MetricsReport.DroppedCount> counts = (List<MetricsReport.DroppedCount>) bySource.get(logSource);
            if (counts == null) {
                counts = new ArrayList<>();
                bySource.put(logSource, counts);
            }
            counts.add(new MetricsReport.DroppedCount(cursor.getInt(1), cursor.getLong(2)));
        }
        Map<String, List<MetricsReport.DroppedCount>> dropped = new HashMap<>();
        for (Map.Entry<Object, Object> entry : bySource.entrySet()) {
            dropped.put((String) entry.getKey(), (List<MetricsReport.DroppedCount>) entry.getValue());
        }
        return builder.setWindow(store.lastMetricsUploadMillis(), store.wallClock.now()).setDropped(dropped).build();
    }
}
