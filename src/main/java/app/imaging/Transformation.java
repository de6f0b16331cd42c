package app.imaging;

import engine.DecodedResource;

/**
 * Maps a decoded resource to a target width and height, and also acts as a cache key.
 */
public interface Transformation extends CacheKey {
    DecodedResource transform(com.bumptech.glide.GlideContext context, DecodedResource resource, int width, int height);
}
