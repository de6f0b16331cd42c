/*
 * Handles a playlist load failure by asking Media3's default error policy for a fallback and, when
 * it picks a track fallback, excluding the failing playlist for the duration it returns; release
 * detaches the listener from the tracker's listeners.
 */
package app.media.hls;

import android.net.Uri;
import android.os.SystemClock;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo;

import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;


import java.util.List;

/**
 * Excludes a failing playlist when the fallback selection asks for it.
 */
public final class PlaylistErrorListener implements PlaylistListener {

  public final PlaylistTracker tracker;

  public PlaylistErrorListener(PlaylistTracker tracker){
    this.tracker=tracker;
  }

  @Override
  public final void release() {
    tracker.listeners.remove(this);
  }

  @Override
  public final boolean onPlaylistError(Uri url, LoadErrorInfo loadErrorInfo, boolean forceRetry) {
    // While the tracker holds a current snapshot, the error is not handled here at all.
    if (tracker.currentSnapshot != null) {
      return false;
    }

    long nowMs = SystemClock.elapsedRealtime();
    HlsMultivariantPlaylist masterPlaylist = tracker.playlist;
    int apiLevel = Util.SDK_INT;
    List variants = masterPlaylist.variants;

    // Count the variants that are currently excluded.
    int excludedPlaylistCount = 0;
    // A variant counts as excluded while the elapsed-realtime clock is still below its
    // excludeUntilMs; variants with no bundle don't count.
    for (int i = 0; i < variants.size(); i++) {
      PlaylistMergeable playlist = (PlaylistMergeable) tracker.bundles.get(((HlsMultivariantPlaylist.Variant) variants.get(i)).url);
      if (playlist != null && nowMs < playlist.excludeUntilMs) {
        excludedPlaylistCount++;
      }
    }

    // With one location and none excluded, only a track fallback can be offered, and the default
    // policy offers it only for errors it treats as exclusion-worthy and while more than one
    // variant stays available, e.g. 4 variants with 3 excluded gives none.
    FallbackOptions fallbackOptions =
            new FallbackOptions(1, 0, tracker.playlist.variants.size(), excludedPlaylistCount);
    FallbackSelection fallbackSelection =
        new DefaultLoadErrorHandlingPolicy().getFallbackSelectionFor(fallbackOptions, loadErrorInfo);

    // Only a track fallback excludes the failing playlist. Other fallback results leave it
    // untouched.
    if (fallbackSelection != null
        && fallbackSelection.type == LoadErrorHandlingPolicy.FALLBACK_TYPE_TRACK) {
      PlaylistMergeable playlist = (PlaylistMergeable) tracker.bundles.get(url);
      if (playlist != null) {
        PlaylistMergeable.exclude(playlist, fallbackSelection.exclusionDurationMs);
        return false;
      }
    }
    // Every path returns false.
    return false;
  }
}
