package extractor;

import media.MediaFormat;
import mediautil.ParsableByteArray;

/** Media3's TrackOutput over this project's format and buffer types. */
public interface TrackOutput {
    void format(MediaFormat format);

    void sampleData(int length, ParsableByteArray data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
