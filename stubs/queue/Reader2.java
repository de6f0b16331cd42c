package queue;

import java.io.IOException;

/** Reads a number of bytes from a source. */
public interface Reader2 {
    void read(ByteSource in, int bytesToRead) throws IOException;
}
