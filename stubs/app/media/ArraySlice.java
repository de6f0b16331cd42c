package app.media;

/**
 * Glide's ByteBufferUtil.SafeArray (private in the library): a backing array with the offset and
 * limit of its content.
 */
public final class ArraySlice {
    public final byte[] data;
    public final int offset;
    public final int limit;

    public ArraySlice(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
