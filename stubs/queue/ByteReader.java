package queue;

import java.io.IOException;

/** Reads a number of bytes from a source. */
public interface ByteReader {
    void read(ByteSource in, int bytesToRead) throws IOException;
}
