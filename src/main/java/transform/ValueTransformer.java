/*
 * Contract for turning a decoded Glide resource, with options, into another resource.
 */
package transform;

import app.imaging.Options;

import com.bumptech.glide.load.engine.Resource;

public interface ValueTransformer {
    Resource apply(Resource decoded, Options args);
}
