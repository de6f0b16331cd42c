/*
 * Turns each Media3 playback state into a readable name and writes one debug line under the tag
 * VideoPlayer; it changes no player or activity state.
 */
package videoplayer;

import android.util.Log;

import androidx.media3.common.Player;

import com.garvevo.videodownloader.ui.exoplayer.VideoPlayer;

/**
 * The video player's Media3 listener (added while a URL is loaded, removed before release): it logs
 * each playback state change.
 */
public final class PlayerEventListener implements Player.Listener {
    public final VideoPlayer activity;

    public PlayerEventListener(VideoPlayer activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        String state;
        switch (playbackState) {
            case Player.STATE_IDLE:
                state = "STATE_IDLE";
                break;
            case Player.STATE_BUFFERING:
                state = "STATE_BUFFERING";
                break;
            case Player.STATE_READY:
                state = "STATE_READY";
                break;
            case Player.STATE_ENDED:
                state = "STATE_ENDED";
                break;
            // A value outside the four Player constants is still logged, as UNKNOWN_STATE, rather
            // than dropped.
            default:
                state = "UNKNOWN_STATE";
                break;
        }
        // For example, Player.STATE_READY logs the line changed state to STATE_READY.
        Log.d("VideoPlayer", "changed state to " + state);
    }
}
