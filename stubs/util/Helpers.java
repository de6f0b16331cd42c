package util;

import android.util.Log;

/**
 * Stand-in for Google datatransport's logging (not served), written over android.util.Log:
 * logTag names a component's tag, logError and logDebug log when that tag is loggable.
 */
public final class Helpers {
    private Helpers() {}

    /** The log tag for a component: "TRuntime." and the name, cut to Log's 23-character limit. */
    public static String logTag(String name) {
        String tag = "TRuntime." + name;
        // The tag is always cut here, while datatransport cuts to 23 characters only below API 26.
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void logError(String name, String message, Throwable error) {
        String tag = logTag(name);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, error);
        }
    }

    /** Logs format with arg filled in, at debug level. */
    public static void logDebug(Object arg, String name, String format) {
        String tag = logTag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }
}
