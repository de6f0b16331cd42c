/*
 * Holds one shared LruCache capped at 20 entries, reached through the static shared instance.
 */
package app.util;

public final class PoolHolder {
    public static final PoolHolder shared = new PoolHolder();
    public final androidx.collection.LruCache cache = new androidx.collection.LruCache(20);
}
