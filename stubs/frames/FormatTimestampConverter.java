package frames;

import androidx.media3.extractor.FlacStreamMetadata;

import extract.SearchSeeker;

/**
 * The FLAC seeker's SeekTimestampConverter (Media3's flacStreamMetadata::getSampleNumber) under a
 * merged lambda name; kind 1 is the one called.
 */
public final class FormatTimestampConverter extends SearchSeeker.Converter {
    private final FlacStreamMetadata format;

    public FormatTimestampConverter(int kind, FlacStreamMetadata format) {
        this.format = format;
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        return format.getSampleNumber(timeUs);
    }
}
