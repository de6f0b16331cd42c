package glidecache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's DiskCacheStrategy constants under a readable name. PRESET is taken as Glide's default
 * strategy, AUTOMATIC (the minified original does not say which constant it was).
 */
public final class CacheStrategy {
    public static final DiskCacheStrategy PRESET = DiskCacheStrategy.AUTOMATIC;

    private CacheStrategy() {}
}
