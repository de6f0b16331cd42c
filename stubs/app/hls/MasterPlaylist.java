package app.hls;

import android.net.Uri;

import app.media.hls.m_2;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Media3's HlsMultivariantPlaylist: mediaPlaylistUrls are the variant playlists'
 * absolute URIs, in playlist order.
 */
public final class MasterPlaylist extends m_2 {
    public final List<Uri> mediaPlaylistUrls;

    public MasterPlaylist(String baseUri, List<String> tags, List<Uri> mediaPlaylistUrls) {
        super(baseUri, tags);
        this.mediaPlaylistUrls = Collections.unmodifiableList(mediaPlaylistUrls);
        java.util.ArrayList<app.media.hls.Variant> variantList = new java.util.ArrayList<>();
        for (Uri url : mediaPlaylistUrls) {
            variantList.add(new app.media.hls.Variant(url));
        }
        this.variants = Collections.unmodifiableList(variantList);
    }

    /** HlsMultivariantPlaylist.variants: one per media playlist URL, in playlist order. */
    public final List<app.media.hls.Variant> variants;
}
