/*
 * A ViewModel with public mutable fields and no methods or checks. Whatever values the player code
 * writes stay until the model is cleared.
 */
package videoplayer;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the video player's state across player rebuilds (onStop releases the player, onStart builds
 * a new one) and configuration changes: play-when-ready, the media item (window) index and the
 * position in milliseconds. A fresh model plays from the start of the first item at once.
 */
public final class PlayerViewModel extends ViewModel {
    public boolean playWhenReady = true;
    public int currentWindow = 0;
    public long playbackPosition = 0L;
}
