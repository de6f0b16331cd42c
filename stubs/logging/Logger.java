package logging;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo;

/**
 * Media3's DefaultLoadErrorHandlingPolicy.getFallbackSelectionFor under the static name the HLS
 * playlist tracker calls (R8 made the call static).
 */
public final class Logger {
    private Logger() {}

    public static FallbackSelection getFallbackSelectionFor(FallbackOptions options, LoadErrorInfo info) {
        return new DefaultLoadErrorHandlingPolicy().getFallbackSelectionFor(options, info);
    }
}
