package app.hls;

import app.media.hls.f_2;
import app.media.hls.i_2;

import java.util.List;

/** Stand-in for Media3's HlsMediaPlaylist: the playlist of segments (see app.media.hls.i_2). */
public final class MediaPlaylist extends i_2 {
    public MediaPlaylist(String baseUri, List<String> tags, List<f_2> segments, long targetDurationUs) {
        super(baseUri, tags, segments, targetDurationUs);
    }

    public long getDurationUs() {
        return u;
    }

    public List<f_2> getSegments() {
        return r;
    }
}
