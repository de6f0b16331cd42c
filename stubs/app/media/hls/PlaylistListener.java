package app.media.hls;

import android.net.Uri;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo;

/**
 * Stand-in for Media3 HLS's HlsPlaylistTracker.PlaylistEventListener (the HLS module is not
 * served): release = onPlaylistChanged.
 */
public interface PlaylistListener {
    void release();

    boolean onPlaylistError(Uri url, LoadErrorInfo loadErrorInfo, boolean forceRetry);
}
