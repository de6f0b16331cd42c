package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.messaging.LoaderState;

/**
 * Switch lambda: the animator listener of case n with the captured value.
 * 7: Material's StateListAnimator listener (LoaderState in mode 14 is that animator: parent = the
 *    tuples, cache = the running animator): when the running animator ends, it is cleared.
 */
public final class d_2 extends AnimatorListenerAdapter {
    public final int n;
    public final Object value;

    public d_2(int n, Object value) {
        this.n = n;
        this.value = value;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (n) {
            case 7: {
                LoaderState animator = (LoaderState) value;
                if (animator.cache == animation) {
                    animator.cache = null;
                }
                return;
            }
            default:
                throw new IllegalStateException("d_2: no case " + n);
        }
    }
}
