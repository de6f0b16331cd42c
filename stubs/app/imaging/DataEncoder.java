package app.imaging;

/** Glide's Encoder under the name the app's SizedImageDecoder (ResourceEncoder) extends. */
public interface DataEncoder {
}
