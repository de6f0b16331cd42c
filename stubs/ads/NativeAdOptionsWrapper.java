package ads;

/**
 * Stand-in for the Google Mobile Ads video-options parcel of NativeAdOptions: it only holds the
 * options.
 */
public class NativeAdOptionsWrapper {
    public final options.AdRequestOptions a;

    public NativeAdOptionsWrapper(options.AdRequestOptions options) {
        this.a = options;
    }
}
