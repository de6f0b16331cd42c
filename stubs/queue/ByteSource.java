package queue;

import java.io.IOException;

/** A closeable source of bytes read into a buffer. */
public interface ByteSource {
    void read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
