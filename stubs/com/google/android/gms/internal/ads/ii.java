package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads internal flag set (minified name ii): b(context) = load the
 * flags (nothing to do here), T7 = the "load on a background thread" flag (default false).
 */
public final class ii {
    public static final di T7 = new di(Boolean.FALSE);

    /** Launcher overlay: prepare the intent for a custom tab (default false). */
    public static final di h3 = new di(Boolean.FALSE);

    /** Launcher overlay: mark the intent as opted out of custom tabs (default false). */
    public static final di i3 = new di(Boolean.FALSE);

    private ii() {}

    public static void b(Context context) {}
}
