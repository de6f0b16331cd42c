package media;

/** The fields of a Media3 Format (built from a Format.Builder) that app.support.TaggedHolder reads. */
public final class MediaFormat {
    public final String sampleMimeType;
    public final long subsampleOffsetUs;

    public MediaFormat(MediaFormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
    }
}
