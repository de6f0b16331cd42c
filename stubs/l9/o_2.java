package l9;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the Google Mobile Ads binder-side wrapper of a FullScreenContentCallback (minified
 * name l9.o_2): it only holds the callback.
 */
public class o_2 {
    public final FullScreenContentCallback a;

    public o_2(FullScreenContentCallback callback) {
        this.a = callback;
    }
}
