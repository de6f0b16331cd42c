package app.media;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Stand-in for the MediaDataSource Glide's VideoDecoder builds over a ByteBuffer (an anonymous class
 * in the library): reads at a position from the buffer.
 */
public final class ByteBufferDataSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] destination, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        buffer.position((int) position);
        int count = Math.min(size, buffer.remaining());
        buffer.get(destination, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
