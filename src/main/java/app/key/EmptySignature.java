/*
 * Glide cache key that adds nothing to the disk-cache digest, shared as the single EMPTY instance.
 */
package app.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
    public final static EmptySignature EMPTY = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {}

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
