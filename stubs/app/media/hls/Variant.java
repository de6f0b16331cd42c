package app.media.hls;

import android.net.Uri;

/**
 * Stand-in for Media3 HLS's HlsMultivariantPlaylist.Variant (the HLS module is not served): the
 * variant's media playlist URL.
 */
public final class Variant {
    public final Uri url;

    public Variant(Uri url) {
        this.url = url;
    }
}
