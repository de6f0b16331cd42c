package app.hls;

import android.net.Uri;

import androidx.media3.common.util.UriUtil;

import app.coroutine.TimestampedValue;
import app.media.hls.f_2;
import app.media.hls.i_2;
import app.media.hls.m_2;

import b9.p_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Media3's HlsDownloader.getSegments: the segments of a media playlist as
 * TimestampedValue (start time in µs, DataSpec of the segment's absolute URI), in order. Any other
 * playlist has no segments.
 */
public final class HlsSegmentUrlDecoder {
    private HlsSegmentUrlDecoder() {}

    public static List<TimestampedValue> getSegments(m_2 playlist) {
        List<TimestampedValue> segments = new ArrayList<>();
        if (!(playlist instanceof i_2)) {
            return segments;
        }
        for (f_2 segment : ((i_2) playlist).r) {
            Uri uri = Uri.parse(UriUtil.resolve(playlist.baseUri, segment.url));
            segments.add(new TimestampedValue(segment.relativeStartTimeUs, new p_2(uri)));
        }
        return segments;
    }
}
