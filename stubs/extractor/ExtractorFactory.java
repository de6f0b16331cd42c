package extractor;

import android.net.Uri;

import java.util.Map;

/** Media3's ExtractorsFactory: the candidate extractors for a stream. */
public interface ExtractorFactory {
    Extractor[] createExtractors(Uri uri, Map responseHeaders);
}
