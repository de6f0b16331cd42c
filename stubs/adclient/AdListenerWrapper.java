package adclient;

/**
 * Readable name the native ad views give the Google Mobile Ads AdListener wrapper (stand-in): the
 * same as ads.AdListenerWrapper.
 */
public class AdListenerWrapper extends ads.AdListenerWrapper {
    public AdListenerWrapper(f9.b_2 listener) {
        super(listener);
    }
}
