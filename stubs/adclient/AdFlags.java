package adclient;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads internal flag set: load(context) loads the flags (nothing to
 * do here); T7 is the "load on a background thread" flag (default false).
 */
public final class AdFlags {
    public static final AdFlag T7 = new AdFlag(Boolean.FALSE);

    /** Launcher overlay: prepare the intent for a custom tab (default false). */
    public static final AdFlag h3 = new AdFlag(Boolean.FALSE);

    /** Launcher overlay: mark the intent as opted out of custom tabs (default false). */
    public static final AdFlag i3 = new AdFlag(Boolean.FALSE);

    private AdFlags() {}

    public static void load(Context context) {}
}
