package media;

/** Media3's Format.Builder with the fields app.support.TaggedHolder sets (its fields are private). */
public final class MediaFormatBuilder {
    public String sampleMimeType;
    public long subsampleOffsetUs = androidx.media3.common.Format.OFFSET_SAMPLE_RELATIVE;

    public MediaFormatBuilder() {}

    public MediaFormatBuilder(MediaFormat format) {
        this.sampleMimeType = format.sampleMimeType;
        this.subsampleOffsetUs = format.subsampleOffsetUs;
    }
}
