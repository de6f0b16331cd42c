package app.logging;

import android.util.Log;

import java.util.Locale;

/** Play Core's logger: messages under the "PlayCore" log tag, prefixed with its own tag. */
public final class SdkInfo {
    public final String tag;

    public SdkInfo(String tag) {
        this.tag = tag;
    }

    public static String format(String tag, String message, Object[] args) {
        return tag + " : " + String.format(Locale.US, message, args);
    }

    public void log(String message, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, message, args));
        }
    }
}
