package extractor;

import java.io.IOException;

/** Media3's Extractor with the members app.support.TaggedHolder calls, over this package's types. */
public interface Extractor {
    boolean sniff(ExtractorInput input) throws IOException;

    void init(ExtractorProvider output);
}
