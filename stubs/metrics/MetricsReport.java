package metrics;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google datatransport (not served): client health metrics, the dropped-event counts
 * per log source over the window since the last metrics upload.
 */
public final class MetricsReport {
    /** How many events of a log source were dropped for one reason. */
    public static final class DroppedCount {
        public final int reason;
        public final long count;

        public DroppedCount(int reason, long count) {
            this.reason = reason;
            this.count = count;
        }
    }

    public final long windowStartMillis;
    public final long windowEndMillis;
    public final Map<String, List<DroppedCount>> droppedBySource;

    public MetricsReport(long windowStartMillis, long windowEndMillis, Map<String, List<DroppedCount>> droppedBySource) {
        this.windowStartMillis = windowStartMillis;
        this.windowEndMillis = windowEndMillis;
        this.droppedBySource = Collections.unmodifiableMap(droppedBySource);
    }
}
