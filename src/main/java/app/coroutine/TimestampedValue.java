package app.coroutine;

import androidx.media3.datasource.DataSpec;

/**
 * Ordered by timestamp alone; data is ignored, so two values with equal timestamps compare as 0.
 */
public final class TimestampedValue implements Comparable {
    public final DataSpec data;
    public final long timestamp;

    public TimestampedValue(long timestamp, DataSpec data) {
        this.timestamp = timestamp;
        this.data = data;
    }

    @Override
    public final int compareTo(Object obj) {
        // Throws ClassCastException for any other type and NullPointerException for null.
        long other = ((TimestampedValue) obj).timestamp;
        long own = this.timestamp;
        return own < other ? -1 : own == other ? 0 : 1;
    }

    /** The segment's DataSpec, under the name the Kotlin HLS code reads (Media3's Segment.dataSpec). */
    public final DataSpec getDataSpec() {
        return data;
    }
}
