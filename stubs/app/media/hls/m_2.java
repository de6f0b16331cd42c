package app.media.hls;

import app.hls.GenericPlaylist;

import java.util.List;

/** Media3's HlsPlaylist under its minified name; the same base as app.hls.GenericPlaylist. */
public abstract class m_2 extends GenericPlaylist {
    protected m_2(String baseUri, List<String> tags) {
        super(baseUri, tags);
    }
}
