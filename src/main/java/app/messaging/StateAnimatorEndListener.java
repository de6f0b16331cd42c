/*
 * Clears the animator's running-animation slot when that animation ends.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Material's StateListAnimator listener (LoaderState in mode 14 is that animator: parent = the
 * tuples, cache = the running animator): when the running animator ends, it is cleared.
 */
public final class StateAnimatorEndListener extends AnimatorListenerAdapter {
    public final LoaderState animator;

    public StateAnimatorEndListener(LoaderState animator) {
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Identity check: if cache already points at a newer animator, the end event of an older
        // one leaves it alone.
        if (animator.cache == animation) {
            animator.cache = null;
        }
    }
}
