package app.media.hls;

import app.coroutine.TimestampedValue;
import app.hls.HlsSegmentUrlDecoder;

import java.util.List;

/** Stand-in for Media3 HLS: parseSegments = the segments of a loaded playlist (HlsSegmentUrlDecoder). */
public final class HlsPlaylist {
    private HlsPlaylist() {}

    public static List<TimestampedValue> parseSegments(Object playlist) {
        return playlist instanceof androidx.media3.exoplayer.hls.playlist.HlsPlaylist
                ? HlsSegmentUrlDecoder.getSegments((androidx.media3.exoplayer.hls.playlist.HlsPlaylist) playlist) : null;
    }
}
