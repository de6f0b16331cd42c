package app.util;

public final class PoolHolder {
    /**
     * Single shared instance, so every caller reaches the same cache object.
     */
    public static final PoolHolder shared = new PoolHolder();
    public final r.e_2 cache = new r.e_2(20);
}
