package mediautil;

import androidx.media3.common.C;

/**
 * Media3's TimestampAdjuster with the state app.support.TaggedHolder reads (private in the
 * library): the first sample time, the offset and the last adjusted time.
 */
public class MediaClock {
    public long firstSampleTimestampUs;
    public long offsetUs = C.TIME_UNSET;
    public long lastTimestampUs = C.TIME_UNSET;

    public MediaClock(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** TIME_UNSET while the first time is still to be shared (MAX_VALUE - 1) or not offset (MAX_VALUE). */
    public synchronized long getFirstTimestampUs() {
        return firstSampleTimestampUs >= Long.MAX_VALUE - 1 ? C.TIME_UNSET : firstSampleTimestampUs;
    }
}
