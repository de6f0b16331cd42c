package androidx.media3.exoplayer.hls.playlist;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Media3's HlsMultivariantPlaylist (the HLS module is not served): mediaPlaylistUrls
 * are the variant playlists' absolute URIs, in playlist order, and variants one per URL.
 */
public final class HlsMultivariantPlaylist extends HlsPlaylist {
    public final List<Uri> mediaPlaylistUrls;
    public final List<Variant> variants;

    public HlsMultivariantPlaylist(String baseUri, List<String> tags, List<Uri> mediaPlaylistUrls) {
        super(baseUri, tags);
        this.mediaPlaylistUrls = Collections.unmodifiableList(mediaPlaylistUrls);
        List<Variant> variantList = new ArrayList<>();
        for (Uri url : mediaPlaylistUrls) {
            // Each Variant gets only its URL here; Media3's Variant also carries the stream's
            // Format, built from the tag attributes, which this stub ignores.
            variantList.add(new Variant(url));
        }
        this.variants = Collections.unmodifiableList(variantList);
    }

    /** A variant: its media playlist URL. */
    public static final class Variant {
        public final Uri url;

        public Variant(Uri url) {
            this.url = url;
        }
    }
}
