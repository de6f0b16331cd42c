package app.imaging;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide's Key under the app's name: a cache key that writes itself into a digest (updateDigest =
 * updateDiskCacheKey). Key bytes are encoded with CHARSET.
 */
public interface CacheKey {
    Charset CHARSET = com.bumptech.glide.load.Key.CHARSET;

    void updateDigest(MessageDigest messageDigest);
}
