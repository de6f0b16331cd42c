package billinginternal;

import android.util.Log;

/** Stand-in for Play Billing's bundled logger. */
public final class BillingLogger {
    private BillingLogger() {}

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
