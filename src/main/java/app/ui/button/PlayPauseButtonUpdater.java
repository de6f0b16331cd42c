package app.ui.button;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.garvevo.videodownloader.R;
import com.garvevo.videodownloader.customViews.PlayPauseButton;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * PlayPauseButton's collector of its play state: PLAY shows the play icon, PAUSE the pause icon,
 * INVISIBLE no icon (the list hides the button itself for finished downloads).
 */
public final class PlayPauseButtonUpdater extends sf.h_2 implements xf.p_2 {
    public final PlayPauseButton button;
    private PlayButtonState state;

    public PlayPauseButtonUpdater(PlayPauseButton button, Continuation continuation) {
        super(2, continuation);
        this.button = button;
    }

    @Override
    public final Continuation c(Object value, Continuation continuation) {
        PlayPauseButtonUpdater copy = new PlayPauseButtonUpdater(button, continuation);
        copy.state = (PlayButtonState) value;
        return copy;
    }

    @Override
    public final Object i(Object value, Object continuation) {
        return ((PlayPauseButtonUpdater) c(value, (Continuation) continuation)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        Drawable drawable;
        switch (state) {
            case PLAY:
                drawable = ContextCompat.getDrawable(button.getContext(), R.drawable.ic_play_arrow);
                break;
            case PAUSE:
                drawable = ContextCompat.getDrawable(button.getContext(), R.drawable.ic_pause);
                break;
            default:
                drawable = null;
                break;
        }
        PlayPauseButton.setImageDrawableFromButton(button, drawable);
        return Unit.INSTANCE;
    }
}
