package adclient;

import com.google.android.gms.ads.AdListener;

/**
 * Readable name the native ad views give the Google Mobile Ads AdListener wrapper (stand-in): the
 * same as ads.AdListenerWrapper.
 */
public class AdListenerWrapper extends ads.AdListenerWrapper {
    public AdListenerWrapper(AdListener listener) {
        super(listener);
    }
}
