package androidx.media3.exoplayer.hls.playlist;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Media3's HlsPlaylist (the HLS module is not served): a parsed playlist, its base URI
 * and its tag lines.
 */
public abstract class HlsPlaylist {
    /**
     * Media3's HlsPlaylist also has hasIndependentSegments, which is absent here.
     */
    public final String baseUri;
    public final List<String> tags;

    protected HlsPlaylist(String baseUri, List<String> tags) {
        this.baseUri = baseUri;
        this.tags = Collections.unmodifiableList(tags);
    }
}
