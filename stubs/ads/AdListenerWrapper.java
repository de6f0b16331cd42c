package ads;

/**
 * Stand-in for the Google Mobile Ads binder-side AdListener wrapper: it holds the app's AdListener
 * (f9.b_2) that the stand-in's loaders report to.
 */
public class AdListenerWrapper {
    public final f9.b_2 a;

    public AdListenerWrapper(f9.b_2 listener) {
        this.a = listener;
    }
}
