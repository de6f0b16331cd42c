package transport;

import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for Google datatransport (not served): the CCT upload backend's settings that the
 * upload call reads, the read timeout in milliseconds and the encoder that writes a payload as
 * JSON.
 */
public final class UploadBackend {
    /** Writes one payload to the request body. */
    public interface DataEncoder {
        void encode(Object payload, Writer writer) throws IOException;
    }

    public final int readTimeout;
    public final DataEncoder dataEncoder;

    public UploadBackend(int readTimeout, DataEncoder dataEncoder) {
        this.readTimeout = readTimeout;
        this.dataEncoder = dataEncoder;
    }
}
