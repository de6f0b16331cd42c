package app.media.hls;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Media3's HlsMediaPlaylist under its minified name: u = durationUs (the sum of the
 * segment durations), r = segments (f_2), targetDurationUs from #EXT-X-TARGETDURATION.
 */
public class i_2 extends m_2 {
    public final long u;
    public final List<f_2> r;
    public final long targetDurationUs;

    public i_2(String baseUri, List<String> tags, List<f_2> segments, long targetDurationUs) {
        super(baseUri, tags);
        this.r = Collections.unmodifiableList(segments);
        long duration = 0;
        for (f_2 segment : segments) {
            duration += segment.H;
        }
        this.u = duration;
        this.targetDurationUs = targetDurationUs;
    }
}
