package colors;

import app.imaging.CacheKeyUpdater;

import java.security.MessageDigest;

/**
 * Glide's Option.EMPTY_UPDATER under the name app.imaging.Option uses: an option created without
 * an updater adds nothing to the cache-key digest.
 */
public final class ColorAnimationPair implements CacheKeyUpdater {
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
