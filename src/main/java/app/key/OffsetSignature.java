/*
 * Glide key that pairs an inner key with an integer offset, so the same source at different
 * offsets produces different cache keys.
 */
package app.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import app.util.Util;

public final class OffsetSignature implements Key {
    public final int offset;
    public final Key inner;

    public OffsetSignature(int index, Key inner) {
        this.offset = index;
        this.inner = inner;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        inner.updateDiskCacheKey(digest);
        // The inner key's bytes go first, then the offset as four big-endian bytes, ByteBuffer's
        // default order. For example, an offset of 1 appends 00 00 00 01.
        digest.update(ByteBuffer.allocate(4).putInt(offset).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetSignature)) return false;
        OffsetSignature other = (OffsetSignature) obj;
        return offset == other.offset && inner.equals(other.inner);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, which keeps equal keys at equal hashes.
        return Util.hash(offset, inner);
    }
}
