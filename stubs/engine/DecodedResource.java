package engine;

/** Glide's engine Resource under the name the app's decoder and transformation copies use. */
public interface DecodedResource extends com.bumptech.glide.load.engine.Resource {
}
