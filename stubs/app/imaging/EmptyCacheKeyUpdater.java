package app.imaging;

import java.security.MessageDigest;

/**
 * Glide's Option.EMPTY_UPDATER (private in the library): an option created without an updater
 * adds nothing to the cache-key digest.
 */
public final class EmptyCacheKeyUpdater implements CacheKeyUpdater {
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
