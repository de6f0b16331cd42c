/*
 * Reflective lookup: a missing class throws IllegalStateException at construction.
 */
package frameseek;

import androidx.media3.extractor.FlacStreamMetadata;

import extract.SearchSeeker;

/** Media3's FlacBinarySearchSeeker.FlacTimestampSeeker (private there), handed on to. */
public final class FrameTimestampSeeker extends SearchSeeker.Delegate {
    public FrameTimestampSeeker(FlacStreamMetadata format, int frameStartMarker) {
        super("androidx.media3.extractor.flac.FlacBinarySearchSeeker$FlacTimestampSeeker",
                new Class<?>[] {FlacStreamMetadata.class, int.class}, format, frameStartMarker);
    }
}
