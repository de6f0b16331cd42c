package extractor;

import androidx.media3.datasource.DataSource;

/**
 * Media3's DefaultExtractorInput with the state app.support.TaggedHolder reads (private in the
 * library): the source, its read and peek positions and the stream length.
 */
public final class ExtractorInput {
    public final DataSource dataSource;
    public long position;
    public int peekPosition;
    public final long length;

    public ExtractorInput(DataSource dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.position = position;
        this.length = length;
    }
}
