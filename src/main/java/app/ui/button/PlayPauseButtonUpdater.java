/*
 * A coroutine body run once per emitted play state. create makes a fresh copy holding that state,
 * and invoke runs the copy immediately. invokeSuspend has no suspension point, so it picks the
 * drawable and sets it on the button in a single pass, always returning Unit.
 */
package app.ui.button;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.garvevo.videodownloader.R;
import com.garvevo.videodownloader.customViews.PlayPauseButton;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * PlayPauseButton's collector of its play state: PLAY shows the play icon, PAUSE the pause icon,
 * INVISIBLE no icon (the list hides the button itself for finished downloads).
 */
public final class PlayPauseButtonUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayPauseButton button;
    private PlayButtonState state;

    public PlayPauseButtonUpdater(PlayPauseButton button, Continuation continuation) {
        super(2, continuation);
        this.button = button;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PlayPauseButtonUpdater copy = new PlayPauseButtonUpdater(button, continuation);
        // The cast requires a PlayButtonState; any other emitted type throws ClassCastException
        // before the icon changes.
        copy.state = (PlayButtonState) value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PlayPauseButtonUpdater) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Drawable drawable;
        // Switching on a null state throws NullPointerException. INVISIBLE, and any constant other
        // than PLAY or PAUSE, falls through to default.
        switch (state) {
            case PLAY:
                // Resolved against the button's own context each time a state arrives.
                drawable = ContextCompat.getDrawable(button.getContext(), R.drawable.ic_play_arrow);
                break;
            case PAUSE:
                drawable = ContextCompat.getDrawable(button.getContext(), R.drawable.ic_pause);
                break;
            default:
                // Passing null gives the button no icon, rather than leaving the previous one.
                drawable = null;
                break;
        }
        PlayPauseButton.setImageDrawableFromButton(button, drawable);
        return Unit.INSTANCE;
    }
}
