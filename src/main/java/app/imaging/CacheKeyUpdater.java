/*
 * Writes one option's key bytes and value into a cache-key digest.
 */
package app.imaging;

import java.security.MessageDigest;

public interface CacheKeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
