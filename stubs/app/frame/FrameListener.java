package app.frame;

/**
 * Marker for Glide's GifFrameLoader.FrameCallback role merged into app.media.MediaSupport; the
 * merged class overrides none of its members, so none are declared.
 */
public interface FrameListener {
}
