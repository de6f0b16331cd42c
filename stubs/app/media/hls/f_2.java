package app.media.hls;

/**
 * Stand-in for Media3's HlsMediaPlaylist.Segment under its minified name: url (as written in the
 * playlist), H = durationUs, relativeStartTimeUs = start within the playlist.
 */
public final class f_2 {
    public final String url;
    public final long H;
    public final long relativeStartTimeUs;

    public f_2(String url, long durationUs, long relativeStartTimeUs) {
        this.url = url;
        this.H = durationUs;
        this.relativeStartTimeUs = relativeStartTimeUs;
    }

    public long getDurationUs() {
        return H;
    }
}
