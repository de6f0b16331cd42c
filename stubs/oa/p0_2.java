package oa;

import android.content.Context;

/**
 * Stand-in for the Google UMP internal provider of ConsentInformation (minified name oa.p0_2):
 * c = get(), a t0_2 over the app's stored consent state.
 */
public class p0_2 {
    private final Context context;

    public p0_2(Context context) {
        this.context = context;
    }

    public t0_2 c() {
        return new t0_2(context);
    }
}
