package app.sample;

import java.io.IOException;

/** A source that is set up once before it is read; ensureInitialized may block and throw. */
public interface SampleSource {
    void ensureInitialized() throws IOException;
}
