package logging;

import android.util.Log;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo;

/**
 * A merged name: a stand-in for Crashlytics' Logger (tag "FirebaseCrashlytics"), logging through
 * android.util.Log; and Media3's DefaultLoadErrorHandlingPolicy.getFallbackSelectionFor under the
 * static name the HLS playlist tracker calls (R8 made the call static).
 */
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

    public static FallbackSelection getFallbackSelectionFor(FallbackOptions options, LoadErrorInfo info) {
        return new DefaultLoadErrorHandlingPolicy().getFallbackSelectionFor(options, info);
    }
}
