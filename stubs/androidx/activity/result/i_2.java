package androidx.activity.result;

import androidx.media3.common.util.TimestampAdjuster;

import extract.SearchSeeker;

/**
 * Not an activity-result class: Media3's TsBinarySearchSeeker.TsPcrSeeker (not public there) under
 * this minified name, handed on to.
 */
public final class i_2 extends SearchSeeker.Delegate {
    public i_2(int pcrPid, TimestampAdjuster pcrTimestampAdjuster, int timestampSearchBytes) {
        super("androidx.media3.extractor.ts.TsBinarySearchSeeker$TsPcrSeeker",
                new Class<?>[] {int.class, TimestampAdjuster.class, int.class},
                pcrPid, pcrTimestampAdjuster, timestampSearchBytes);
    }
}
