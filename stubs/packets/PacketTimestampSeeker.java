package packets;

import androidx.media3.common.util.TimestampAdjuster;

import extract.SearchSeeker;

/**
 * Media3's PsBinarySearchSeeker.PsScrSeeker (private there), handed on to; the int is R8's merge
 * tag and is not used.
 */
public final class PacketTimestampSeeker extends SearchSeeker.Delegate {
    public PacketTimestampSeeker(TimestampAdjuster scrTimestampAdjuster, int unused) {
        super("androidx.media3.extractor.ts.PsBinarySearchSeeker$PsScrSeeker",
                new Class<?>[] {TimestampAdjuster.class}, scrTimestampAdjuster);
    }
}
