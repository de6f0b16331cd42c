/*
 * Reflective lookup: a missing class throws IllegalStateException at construction.
 */
package extract;

import androidx.media3.common.util.TimestampAdjuster;

/** Media3's TsBinarySearchSeeker.TsPcrSeeker (not public there), handed on to. */
public final class TsPcrSeeker extends SearchSeeker.Delegate {
    public TsPcrSeeker(int pcrPid, TimestampAdjuster pcrTimestampAdjuster, int timestampSearchBytes) {
        super("androidx.media3.extractor.ts.TsBinarySearchSeeker$TsPcrSeeker",
                new Class<?>[] {int.class, TimestampAdjuster.class, int.class},
                pcrPid, pcrTimestampAdjuster, timestampSearchBytes);
    }
}
