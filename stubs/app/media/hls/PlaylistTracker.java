package app.media.hls;

import android.net.Uri;

import app.hls.MasterPlaylist;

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
    public i_2 currentSnapshot;
    public MasterPlaylist playlist;
    public final HashMap<Uri, PlaylistMergeable> bundles = new HashMap<>();
}
