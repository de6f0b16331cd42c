package adclient;

/**
 * Stand-in for the Google Mobile Ads binder-side wrapper of an OnNativeAdLoadedListener: kind and
 * the app's listener. The stand-in never loads an ad, so it never calls it.
 */
public class NativeAdListenerWrapper {
    public final int a;
    public final Object b;

    public NativeAdListenerWrapper(int kind, Object listener) {
        this.a = kind;
        this.b = listener;
    }
}
