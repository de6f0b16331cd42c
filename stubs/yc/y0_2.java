package yc;

import android.content.Context;

/**
 * A minified name R8 gave to several merged precondition helpers; each static member hands on to
 * the library it comes from (see names.md). Not final, so other merged roles can be added.
 */
public class y0_2 {
    /** gms Preconditions.checkMainThread(message). */
    public static void l(String message) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(message);
    }

    /** gms Preconditions.checkNotNull(value, message). */
    public static Object s(Object value, Object message) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value, message);
    }

    /** MobileAds.initialize(context) (Mobile Ads stand-in: records that it ran). */
    public static void C(Context context) {
        com.google.android.gms.ads.MobileAds.initialize(context);
    }

    /** Media3 Assertions.checkArgument(expression). */
    public static void g(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }
}
