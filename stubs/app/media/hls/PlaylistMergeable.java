package app.media.hls;

import android.os.SystemClock;

/**
 * Stand-in for Media3 HLS's DefaultHlsPlaylistTracker.MediaPlaylistBundle (the HLS module is not
 * served): excludeUntilMs, and exclude = excludePlaylist (exclusion until now + duration, on the
 * elapsedRealtime clock).
 */
public final class PlaylistMergeable {
    public long excludeUntilMs;

    public static void exclude(PlaylistMergeable bundle, long exclusionDurationMs) {
        // Only sets the time, unlike Media3's excludePlaylist, which can also pick a new primary
        // playlist and returns a boolean.
        bundle.excludeUntilMs = SystemClock.elapsedRealtime() + exclusionDurationMs;
    }
}
