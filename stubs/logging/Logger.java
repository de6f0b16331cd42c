/*
 * Logs via android.util.Log; debug lines need the tag loggable, errors always.
 */
package logging;

import android.util.Log;

/** Stand-in for Crashlytics' Logger (tag "FirebaseCrashlytics"), logging through android.util.Log. */
public final class Logger {
    public static final Logger DEFAULT = new Logger("FirebaseCrashlytics");
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public boolean canLog(int level) {
        return level >= Log.INFO || Log.isLoggable(tag, level);
    }

    public void log(String message) {
        if (canLog(Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void logFailure(String message, Throwable throwable) {
        if (canLog(Log.ERROR)) {
            Log.e(tag, message, throwable);
        }
    }
}
