package n9;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads client logger (minified name n9.a0_2): e = debug log,
 * k and l = error log with a throwable.
 */
public final class a0_2 {
    private static final String TAG = "Ads";

    private a0_2() {}

    public static void e(String message) {
        Log.d(TAG, message);
    }

    public static void k(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void l(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
