/*
 * Checks the video player screen under Robolectric. One test plays a file from the cache
 * directory: it waits for the player to report an error, then stops and restarts the activity to
 * see that the position and play-when-ready state are kept in the view model and given back to a
 * new player. The other test starts without KEY_URL and checks that confirming the error dialog
 * closes the screen.
 */
package com.garvevo.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.media3.common.PlaybackException;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.garvevo.videodownloader.ui.exoplayer.VideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

/** The player plays a downloaded file, keeps its place across a stop, and tells when it has nothing to play. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @Test
    public void aFilePlaysAndItsPlaceOutlivesAStop() throws Exception {
        // The file holds MediaServer's MP4 bytes, written to the app's cache directory so the
        // player can read it as a local path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(file.toPath(), MediaServer.mp4());
        ActivityController<VideoPlayer> controller = Robolectric.buildActivity(VideoPlayer.class,
                new Intent().putExtra("KEY_URL", file.getPath())).setup();
        VideoPlayer player = controller.get();
        assertEquals(Uri.parse(file.getPath()), player.mExoPlayer.getCurrentMediaItem().localConfiguration.uri);
        // Prepared, the player read the file: its bytes are no real video, so parsing it fails. The
        // looper clock moves on too, or the playback thread's timed work would never come due.
        for (int i = 0; i < 1500 && player.mExoPlayer.getPlayerError() == null; i++) {
            // The loop gives up after at most 1500 rounds of 20 ms, about 30 s, and stops at the
            // first error the player reports.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals(PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE, player.mExoPlayer.getPlayerError().errorCode);

        // Moves to 1500 ms in the first window and stays paused, so both values differ from a
        // fresh start.
        player.mExoPlayer.seekTo(0, 1500);
        player.mExoPlayer.setPlayWhenReady(false);
        // After pause and stop the player is released, which leaves the field null, and its
        // position and play-when-ready flag are saved in the view model. start and resume then
        // build a new player from those saved values.
        controller.pause().stop();
        assertNull(player.mExoPlayer);
        assertEquals(1500, player.mViewModel.playbackPosition);
        assertTrue(!player.mViewModel.playWhenReady);
        controller.start().resume();
        assertEquals(1500, player.mExoPlayer.getCurrentPosition());
        assertTrue(!player.mExoPlayer.getPlayWhenReady());
    }

    @Test
    public void withoutAUrlTheErrorClosesTheScreen() {
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, new Intent()).setup().get();
        // The newest dialog is the error shown during setup, because the intent has no KEY_URL.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clicking the positive button is what finishes the activity.
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        assertTrue(player.isFinishing());
    }
}
