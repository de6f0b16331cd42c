package transform;

import app.imaging.Options;

import resource.Resource;

/**
 * Maps a decoded resource to the resource to use, given the options.
 */
public interface ValueTransformer {
    Resource apply(Resource decoded, Options args);
}
