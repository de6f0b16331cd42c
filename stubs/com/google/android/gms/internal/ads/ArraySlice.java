package com.google.android.gms.internal.ads;

/** Glide's ByteBufferUtil.SafeArray: a backing array with the offset and limit of its content. */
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
