package app.media.hls;

import android.net.Uri;

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Media3 HLS's DefaultHlsPlaylistTracker (the HLS module is not served), with the
 * state its listeners read: listeners, currentSnapshot = primaryMediaPlaylistSnapshot, playlist =
 * multivariantPlaylist, bundles = playlistBundles by URL.
 */
public final class PlaylistTracker {
    public final List<PlaylistListener> listeners = new CopyOnWriteArrayList<>();
    public HlsMediaPlaylist currentSnapshot;
    public HlsMultivariantPlaylist playlist;
    public final HashMap<Uri, PlaylistMergeable> bundles = new HashMap<>();
}
