package sources;

import android.net.Uri;

import androidx.media3.datasource.DataSource;

import extractor.ExtractorProvider;

import java.io.IOException;
import java.util.Map;

/** Media3's ProgressiveMediaExtractor: picks the extractor for a stream and sets it up. */
public interface ExtractorSource {
    void selectExtractor(DataSource input, Uri uri, Map responseHeaders, long position, long length, ExtractorProvider output) throws IOException;
}
