package app.media;

/**
 * Glide's BytesResource (a byte[] as a decoded resource), also as the app's resource.Resource.
 */
public class BytesResource extends com.bumptech.glide.load.resource.bytes.BytesResource implements resource.Resource {
    public BytesResource(byte[] bytes) {
        super(bytes);
    }
}
