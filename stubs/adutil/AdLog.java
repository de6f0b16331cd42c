package adutil;

import android.util.Log;

/** Stand-in for Google Mobile Ads (not served): the SDK's client logger, written to logcat. */
public final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {}

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
