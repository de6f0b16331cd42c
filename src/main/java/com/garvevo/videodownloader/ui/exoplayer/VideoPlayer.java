package com.garvevo.videodownloader.ui.exoplayer;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelStoreOwner;

import asserts.StateChecks;

import collect.ArrayItems;
import collect.ImmutableItems;

import com.garvevo.videodownloader.R;
import com.google.android.exoplayer2.ui.PlayerView;

import common.MediaItemBuilder;

import app.media.DialogUtils;

import java.util.ArrayList;
import java.util.Random;

import mediautil.TimeUtil;

import playback.BasePlayer;
import playback.InvalidSeekException;
import playback.MediaEntry;
import playback.MediaSourceHolder;
import playback.MediaSourceListUpdate;
import playback.PlaybackState;
import playback.PlayerBuilder;
import playback.PlayerImpl;
import playback.PlaylistTimeline;
import playback.SourceInfo;

import playerbinding.PlayerBinding;

import source.PlayableSource;
import source.ShuffleSequence;
import source.SourceTimeline;

import videoplayer.ErrorDialogListener;
import videoplayer.PlayerEventListener;
import videoplayer.PlayerViewModel;

import viewmodels.ViewModelProvider;

import views.ViewFinder;

/**
 * Plays the URL given in the "KEY_URL" extra. A player is built in onStart and released in onStop,
 * and the position, window and play-when-ready state are kept in the view model between the two.
 */
public class VideoPlayer extends AppCompatActivity {
    public PlayerBinding mBinding;
    public PlayerImpl mExoPlayer;
    public PlayerViewModel mViewModel;
    /**
     * Static, so it is shared by every instance; onCreate overwrites it.
     */
    public static String videoUrl;

    public final PlayerEventListener mListener = new PlayerEventListener(this);


    /**
     * Each call builds a new player; a builder may be built only once, which checkState enforces.
     */
    public final void initializePlayer() {
        PlayerBuilder builder = new PlayerBuilder(this);
        StateChecks.checkState(!builder.buildCalled);
        builder.buildCalled = true;

        PlayerImpl exoPlayer = new PlayerImpl(builder);
        mExoPlayer = exoPlayer;
        ((PlayerView) mBinding.playerView).setPlayer(exoPlayer);
        // With no URL nothing is loaded; onCreate has already shown the error dialog.
        if (videoUrl != null){
            mExoPlayer.listeners.add(mListener);
            String url = videoUrl;
            MediaItemBuilder itemBuilder = new MediaItemBuilder();
            itemBuilder.uri = url == null ? null : Uri.parse(url);
            MediaEntry mediaItem = itemBuilder.build();
            // Load the single video as the player's whole playlist
            PlayerImpl player = mExoPlayer;
            ArrayItems items = ImmutableItems.of(mediaItem);
            player.verifyApplicationThread();
            ArrayList sources = new ArrayList<>();
            for (int i = 0; i < items.size; i++) {
                MediaEntry item = (MediaEntry) items.get(i);
                sources.add(player.mediaSourceFactory.createMediaSource(item));
            }
            player.verifyApplicationThread();
            player.currentWindowIndexFor(player.playbackInfo);
            player.getCurrentPosition();
            player.pendingOperationAcks++;
            ArrayList infos = player.sourceInfos;
            if (!infos.isEmpty()) {
                // Drop the current items and rebuild the shuffle order without them
                int size = infos.size();
                // Items are removed from the end so the indexes still to be removed stay valid.
                for (int i = size - 1; i >= 0; i--) {
                    infos.remove(i);
                }
                ShuffleSequence shuffle = player.shuffleOrder;
                int removed = size;
                int[] indices = shuffle.indices;
                // The removed indexes are dropped and later ones shifted down. For example,
                // indices [2,0,3,1] with 2 removed become [0,1].
                int[] remaining = new int[indices.length - removed];
                int skipped = 0;
                for (int k = 0; k < indices.length; k++) {
                    int index = indices[k];
                    if (index >= 0 && index < size) {
                        skipped++;
                    } else {
                        int target = k - skipped;
                        if (index >= 0) {
                            index -= removed;
                        }
                        remaining[target] = index;
                    }
                }
                // The new Random is seeded from the old one, so the shuffle stays reproducible
                // from the original seed.
                long seed = shuffle.random.nextLong();
                Random random = new Random(seed);
                player.shuffleOrder = new ShuffleSequence(remaining, random);
            }
            ArrayList holders = new ArrayList<>();
            for (int i = 0; i < sources.size(); i++) {
                PlayableSource mediaSource = (PlayableSource) sources.get(i);
                boolean lazyPreparation = player.useLazyPreparation;
                MediaSourceHolder holder = new MediaSourceHolder(mediaSource, lazyPreparation);
                holders.add(holder);
                Object uid = holder.uid;
                SourceTimeline sourceTimeline = holder.mediaSource.timeline;
                infos.add(i, new SourceInfo(sourceTimeline, uid));
            }
            player.shuffleOrder = player.shuffleOrder.cloneAndInsert(holders.size());
            PlaylistTimeline timeline = new PlaylistTimeline(infos, player.shuffleOrder);
            boolean empty = timeline.isEmpty();
            int windowCount = timeline.windowCount;
            // Only a negative window count on a non-empty timeline is rejected.
            if (!empty && -1 >= windowCount) {
                throw new InvalidSeekException();
            }
            int startIndex = timeline.getFirstWindowIndex(player.shuffleModeEnabled);
            // -9223372036854775807L is Long.MIN_VALUE + 1, ExoPlayer's unset time, so the window's
            // default position is used.
            PlaybackState state = player.maskTimelineAndPosition(player.playbackInfo, timeline, player.periodPositionFor(timeline, startIndex, -9223372036854775807L));
            int playbackState = state.playbackState;
            // Unless the state is idle (1), it becomes buffering (2) when the start window exists
            // and ended (4) otherwise.
            if (startIndex != -1 && playbackState != 1) {
                if (!timeline.isEmpty() && startIndex < windowCount) {
                    playbackState = 2;
                } else {
                    playbackState = 4;
                }
            }
            PlaybackState newState = state.withPlaybackState(playbackState);
            long startPosition = TimeUtil.msToUs(-9223372036854775807L);
            ShuffleSequence shuffleOrder = player.shuffleOrder;
            // The new source list is posted to the internal player's handler. The masked state
            // below is applied without waiting for it.
            player.internalPlayer.handler.obtainMessage(17, new MediaSourceListUpdate(holders, shuffleOrder, startIndex, startPosition)).sendToTarget();
            player.updatePlaybackInfo(newState, 0, 1, !player.playbackInfo.periodId.periodUid.equals(newState.periodId.periodUid) && !player.playbackInfo.timeline.isEmpty(), 4, player.positionUsOf(newState), -1, false);
            mExoPlayer.setPlayWhenReady(mViewModel.playWhenReady);
            BasePlayer basePlayer = mExoPlayer;
            PlayerViewModel viewModel = mViewModel;
            // Restores the position that releasePlayer saved. On the first run the view model's
            // initial values are used.
            basePlayer.seekTo(viewModel.currentWindow, viewModel.playbackPosition, false);
            mExoPlayer.prepare();
        }
    }
    /**
     * Saves position, window and play-when-ready before release, so the next initializePlayer
     * resumes from the same point.
     */
    public final void releasePlayer() {
        if (mExoPlayer != null) {
            mViewModel.playbackPosition = mExoPlayer.getCurrentPosition();
            mViewModel.currentWindow = mExoPlayer.getCurrentMediaItemIndex();
            mViewModel.playWhenReady = mExoPlayer.getPlayWhenReady();
            mExoPlayer.removeListener(mListener);
            mExoPlayer.release();
        }
        // The field is cleared even when no player existed, so the null check in onResume can
        // rebuild.
        mExoPlayer = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_video_player, null, false);
        int i = R.id.video_view;
        PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(inflate, i);
        if (playerView != null) {
            mBinding = new PlayerBinding((FrameLayout) inflate, playerView, 4);
            setContentView((FrameLayout) mBinding.root);
            mViewModel = (PlayerViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(PlayerViewModel.class);
            // Null when the extra is absent. The dialog is shown and initializePlayer then skips
            // loading.
            videoUrl = getIntent().getStringExtra("KEY_URL");
            if (videoUrl == null){
                DialogUtils.showMessage(this,R.string.vp_video_error,R.string.vp_video_error_message,R.string.ok,new ErrorDialogListener(this));
            }
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Hides the status and navigation bars. With IMMERSIVE_STICKY a swipe shows them only
        // temporarily.
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        ((PlayerView) mBinding.playerView).setSystemUiVisibility(visibility);

        // Skipped when onStart has already built the player.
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
        // Paired with releasePlayer in onStop, so each start creates exactly one player.
        initializePlayer();
    }

    @Override
    public final void onStop() {
        super.onStop();
        releasePlayer();
    }
}
