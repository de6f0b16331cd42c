package app.hls;

import android.net.Uri;

import androidx.media3.common.util.UriUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist;

import app.coroutine.TimestampedValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Media3's HlsDownloader.getSegments: the segments of a media playlist as
 * TimestampedValue (start time in µs, DataSpec of the segment's absolute URI), in order. Any other
 * playlist has no segments.
 */
public final class HlsSegmentUrlDecoder {
    private HlsSegmentUrlDecoder() {}

    public static List<TimestampedValue> getSegments(HlsPlaylist playlist) {
        List<TimestampedValue> segments = new ArrayList<>();
        if (!(playlist instanceof HlsMediaPlaylist)) {
            return segments;
        }
        for (HlsMediaPlaylist.Segment segment : ((HlsMediaPlaylist) playlist).segments) {
            Uri uri = Uri.parse(UriUtil.resolve(playlist.baseUri, segment.url));
            // Unlike Media3's HlsDownloader, the start time leaves out the playlist's startTimeUs
            // and the DataSpec leaves out the segment's byte range.
            segments.add(new TimestampedValue(segment.relativeStartTimeUs, new DataSpec(uri)));
        }
        return segments;
    }
}
