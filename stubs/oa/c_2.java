package oa;

import android.content.Context;

/**
 * Stand-in for the Google UMP internal component (minified name oa.c_2):
 * `c_2.b(context).m` is the ConsentInformation provider (p0_2), so
 * `((p0_2) c_2.b(ctx).m).c()` = UserMessagingPlatform.getConsentInformation(ctx).
 * Made per call (it holds only the application context), so nothing outlives an app instance.
 */
public class c_2 {
    public final p0_2 m;

    private c_2(Context context) {
        this.m = new p0_2(context);
    }

    public static c_2 b(Context context) {
        Context app = context.getApplicationContext();
        return new c_2(app != null ? app : context);
    }
}
