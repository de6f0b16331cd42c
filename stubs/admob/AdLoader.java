package admob;

import android.content.Context;

/**
 * Readable name the code gives Google Mobile Ads AdLoader in the native ad views (stand-in): the
 * same class as adloader.AdLoader / f9.d_2.
 */
public class AdLoader extends adloader.AdLoader {
    public AdLoader(Context context, f9.d_2.Remote remote) {
        super(context, remote);
    }
}
