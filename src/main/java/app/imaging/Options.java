/*
 * Ordered map of Option to value that feeds image cache keys and decides equality of option sets.
 */
package app.imaging;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements CacheKey {

    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Walks entries in index order, caching each key's bytes in CacheKey.CHARSET on first use,
        // and lets the option's updater mix bytes and value into the digest.
        for (int i = 0; i < this.values.size(); i++) {
            Option option = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            CacheKeyUpdater cacheKeyUpdater = option.updater;
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }
            cacheKeyUpdater.update(option.keyBytes, value, messageDigest);
        }
    }

    public final Object get(Option option) {
        CachedHashCodeArrayMap map = this.values;
        // containsKey separates a stored null from an absent key: an option set to null returns
        // null, an unset one returns its default value.
        return map.containsKey(option) ? map.getOrDefault(option, null) : option.defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Options{values=");
        sb.append(this.values);
        sb.append('}');
        return sb.toString();
    }
}
