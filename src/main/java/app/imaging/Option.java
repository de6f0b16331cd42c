/*
 * Named setting with a default value and a CacheKeyUpdater that writes it into cache-key digests.
 * Equality and hashing use the key string alone, so options sharing a key collide as map keys even
 * with different defaults or updaters.
 */
package app.imaging;

import android.text.TextUtils;

public final class Option {

    // Updater used by options created without one of their own
    public static final EmptyCacheKeyUpdater DEFAULT_UPDATER = new EmptyCacheKeyUpdater();

    // Key bytes, filled lazily when the digest is first updated
    public volatile byte[] keyBytes;

    public final String key;

    public final Object defaultValue;

    public final CacheKeyUpdater updater;

    public static Option of(String str, Object obj) {
        return new Option(str, obj, DEFAULT_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Option)) {
            return false;
        }
        return this.key.equals(((Option) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + this.key + "'}";
    }

    public Option(String str, Object obj, CacheKeyUpdater cacheKeyUpdater) {
        // TextUtils.isEmpty is true for both null and the empty string, so either is rejected
        // before any field is set.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = str;
        this.defaultValue = obj;
        this.updater = cacheKeyUpdater;
    }
}
