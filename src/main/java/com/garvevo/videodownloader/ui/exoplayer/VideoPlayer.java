/*
 * Plays one video, taken from the KEY_URL intent extra, in a full-screen ExoPlayer view. The
 * player is built in onStart, or in onResume if none exists, and released in onStop. releasePlayer
 * copies the position, item index and play-when-ready flag into the view model, and the next
 * initializePlayer resumes from them. If no URL arrives, onCreate shows an error dialog and the
 * player is built with no media.
 */
package com.garvevo.videodownloader.ui.exoplayer;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import androidx.media3.common.MediaItem;

import com.garvevo.videodownloader.R;
import androidx.media3.ui.PlayerView;

import androidx.media3.exoplayer.ExoPlayer;

import app.media.DialogUtils;

import com.google.common.collect.ImmutableList;

import playerbinding.PlayerBinding;

import videoplayer.ErrorDialogListener;
import videoplayer.PlayerEventListener;
import videoplayer.PlayerViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

public class VideoPlayer extends AppCompatActivity {
    public PlayerBinding mBinding;
    public ExoPlayer mExoPlayer;
    public PlayerViewModel mViewModel;
    /**
     * Static, so every instance shares it; onCreate overwrites it from the intent and
     * initializePlayer reads it.
     */
    public static String videoUrl;

    public final PlayerEventListener mListener = new PlayerEventListener(this);


    public final void initializePlayer() {
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        ExoPlayer exoPlayer = builder.build();
        mExoPlayer = exoPlayer;
        ((PlayerView) mBinding.playerView).setPlayer(exoPlayer);
        // With no URL the player is still attached to the view, but it gets no listener and no
        // media and is never prepared.
        if (videoUrl != null){
            mExoPlayer.addListener(mListener);
            String url = videoUrl;
            MediaItem.Builder itemBuilder = new MediaItem.Builder();
            itemBuilder.setUri(url == null ? null : Uri.parse(url));
            MediaItem mediaItem = itemBuilder.build();
            // Load the single video as the player's whole playlist
            // Replaces the playlist; the start is the first window's default position.
            mExoPlayer.setMediaItems(ImmutableList.of(mediaItem));
            mExoPlayer.setPlayWhenReady(mViewModel.playWhenReady);
            // Restores the item index and position that releasePlayer saved; before any release
            // these are whatever the view model starts with.
            mExoPlayer.seekTo(mViewModel.currentWindow, mViewModel.playbackPosition);
            mExoPlayer.prepare();
        }
    }
    public final void releasePlayer() {
        // State is copied into the view model before release, so the player built on the next
        // start can resume from it.
        if (mExoPlayer != null) {
            mViewModel.playbackPosition = mExoPlayer.getCurrentPosition();
            mViewModel.currentWindow = mExoPlayer.getCurrentMediaItemIndex();
            mViewModel.playWhenReady = mExoPlayer.getPlayWhenReady();
            mExoPlayer.removeListener(mListener);
            mExoPlayer.release();
        }
        // Cleared even when it was already null, so the null check in onResume knows a new player
        // is needed.
        mExoPlayer = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_video_player, null, false);
        int id = R.id.video_view;
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(root, id);
        if (playerView != null) {
            mBinding = new PlayerBinding(root, playerView, 4);
            setContentView(mBinding.root);
            mViewModel = new ViewModelProvider(this).get(PlayerViewModel.class);
            videoUrl = getIntent().getStringExtra("KEY_URL");
            if (videoUrl == null){
                // The missing URL is only reported here; onCreate still returns normally and the
                // lifecycle goes on.
                DialogUtils.showMessage(this,R.string.vp_video_error,R.string.vp_video_error_message,R.string.ok,new ErrorDialogListener(this));
            }
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Flags for full-screen immersive playback, applied again on every resume.
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        ((PlayerView) mBinding.playerView).setSystemUiVisibility(visibility);

        // onStart already builds a player, so this check keeps resume from creating a second one.
        if (mExoPlayer == null) {
            initializePlayer();
        }

    }


    @Override
    public final void onPause() {
        super.onPause();
    }



    @Override
    public final void onStart() {
        super.onStart();
        initializePlayer();
    }

    @Override
    public final void onStop() {
        super.onStop();
        releasePlayer();
    }
}
