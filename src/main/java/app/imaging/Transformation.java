/*
 * Cache-keyed transform of a resource to a target width and height.
 */
package app.imaging;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation extends CacheKey {
    Resource transform(com.bumptech.glide.GlideContext context, Resource resource, int width, int height);
}
