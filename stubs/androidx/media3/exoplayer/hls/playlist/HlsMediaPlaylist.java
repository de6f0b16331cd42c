package androidx.media3.exoplayer.hls.playlist;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Media3's HlsMediaPlaylist (the HLS module is not served): its segments, durationUs
 * (the sum of the segment durations) and targetDurationUs from #EXT-X-TARGETDURATION.
 */
public final class HlsMediaPlaylist extends HlsPlaylist {
    /**
     * Holds only these fields; Media3's HlsMediaPlaylist also has mediaSequence, hasEndTag,
     * startTimeUs and more, which are absent here.
     */
    public final long durationUs;
    public final List<Segment> segments;
    public final long targetDurationUs;

    public HlsMediaPlaylist(String baseUri, List<String> tags, List<Segment> segments, long targetDurationUs) {
        super(baseUri, tags);
        this.segments = Collections.unmodifiableList(segments);
        long duration = 0;
        for (Segment segment : segments) {
            duration += segment.durationUs;
        }
        this.durationUs = duration;
        this.targetDurationUs = targetDurationUs;
    }

    /** One media segment: url (as written in the playlist), its duration and start within the playlist. */
    public static final class Segment {
        public final String url;
        public final long durationUs;
        public final long relativeStartTimeUs;

        public Segment(String url, long durationUs, long relativeStartTimeUs) {
            this.url = url;
            this.durationUs = durationUs;
            this.relativeStartTimeUs = relativeStartTimeUs;
        }
    }
}
