package ads;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the Google Mobile Ads binder-side AdListener wrapper: it holds the app's AdListener
 * that the stand-in's loaders report to.
 */
public class AdListenerWrapper {
    public final AdListener a;

    public AdListenerWrapper(AdListener listener) {
        this.a = listener;
    }
}
