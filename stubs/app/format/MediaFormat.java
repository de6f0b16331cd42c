package app.format;

import androidx.media3.common.Format;

import java.util.List;

/** The fields of a Media3 Format that choosing a subtitle decoder reads. */
public final class MediaFormat {
    public final String mimeType;
    public final int accessibilityChannel;
    public final List<byte[]> initializationData;

    public MediaFormat(Format format) {
        this.mimeType = format.sampleMimeType;
        this.accessibilityChannel = format.accessibilityChannel;
        this.initializationData = format.initializationData;
    }
}
