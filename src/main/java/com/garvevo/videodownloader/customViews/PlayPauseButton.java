/*
 * Image button whose icon follows a download state through a state flow. setState maps the state's
 * ordinal to PLAY, PAUSE or INVISIBLE and stores it in playState, which starts at INVISIBLE. While
 * the button is attached to a window that has a lifecycle owner, a collector in that owner's scope
 * passes each value to PlayPauseButtonUpdater; detaching cancels the collector. An animated vector
 * drawable present at construction gets an animation callback registered.
 */
package com.garvevo.videodownloader.customViews;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import vectordrawables.AnimationCallbackWrapper;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.button.DrawableLoadTarget;
import app.ui.button.PlayButtonState;
import app.ui.button.PlayPauseButtonUpdater;

import app.data.DownloadState;

public final class PlayPauseButton extends AppCompatImageView {
    /**
     * As a StateFlow, it keeps only the latest value and skips equal repeats, so setting the same
     * state twice gives one update.
     */
    public final MutableStateFlow playState;

    // The collector of the current attachment; cancelled on detach.
    public kotlinx.coroutines.Job attachedJob;

    public PlayPauseButton(Context context, AttributeSet attr) {
        super(context, attr, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.playState = StateFlowKt.MutableStateFlow(PlayButtonState.INVISIBLE);
        Drawable drawable = this.getDrawable();
        AnimationCallbackWrapper callback = new DrawableLoadTarget(this, 0);
        // Only the drawable present at construction gets the callback; one set later through
        // setImageDrawable does not.
        if (drawable != null && drawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) drawable).registerAnimationCallback(callback.unwrap());
        }
    }

    /**
     * Static helper that sets the drawable on the given button without registering the animation
     * callback.
     */
    public static final void setImageDrawableFromButton(PlayPauseButton button, Drawable drawable) {
        button.setImageDrawable(drawable);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);
        if (owner != null) {
            LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
            // buffer(10, SUSPEND) lets the updater stage run ahead of the collector, suspending
            // once 10 values are waiting. Without a lifecycle owner nothing collects, and state
            // changes are not shown.
            this.attachedJob = FlowKt.launchIn(FlowKt.buffer(FlowKt.onEach(this.playState, new PlayPauseButtonUpdater(this, null)), 10, BufferOverflow.SUSPEND), scope);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null when no owner was found at attach; the next attach starts a new collector.
        if (this.attachedJob != null) {
            this.attachedJob.cancel(null);
        }
    }

    public final void setState(DownloadState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        PlayButtonState buttonState;
        // Only ordinal 7 hides the button; ordinals 2, 8 and 9 and any ordinal above 11 give PLAY,
        // and the rest give PAUSE. For example, ordinal 8 shows PLAY and ordinal 7 shows
        // INVISIBLE.
        switch (state.ordinal()) {
            case 0:
                buttonState = PlayButtonState.PAUSE;
                break;
            case 1:
                buttonState = PlayButtonState.PAUSE;
                break;
            case 2:
                buttonState = PlayButtonState.PLAY;
                break;
            case 3:
                buttonState = PlayButtonState.PAUSE;
                break;
            case 4:
                buttonState = PlayButtonState.PAUSE;
                break;
            case 5:
                buttonState = PlayButtonState.PAUSE;
                break;
            case 6:
                buttonState = PlayButtonState.PAUSE;
                break;
            case 7:
                buttonState = PlayButtonState.INVISIBLE;
                break;
            case 8:
                buttonState = PlayButtonState.PLAY;
                break;
            case 9:
                buttonState = PlayButtonState.PLAY;
                break;
            case 10:
                buttonState = PlayButtonState.PAUSE;
                break;
            case 11:
                buttonState = PlayButtonState.PAUSE;
                break;
            default:
                buttonState = PlayButtonState.PLAY;
                break;
        }

        this.playState.setValue(buttonState);
    }
}
