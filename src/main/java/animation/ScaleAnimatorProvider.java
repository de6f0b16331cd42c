/*
 * Builds two animators that grow a view from half size to full size, one for each axis, over 300
 * ms and slowing toward the end. The caller receives them as an array and decides how to play
 * them.
 */
package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class ScaleAnimatorProvider implements ViewAnimatorProvider {
    public final float startScale;

    public ScaleAnimatorProvider() {
        this.startScale = 0.5f;
    }

    @Override
    public final Animator[] createAnimators(View view) {
        // Both axes share the same start value, duration and interpolator, so when played together
        // the view scales evenly, for example from 0.5 to 1.0 within 300 ms.
        ObjectAnimator scaleX =
                ObjectAnimator.ofFloat(
                        view, "scaleX", startScale, 1.0f);
        scaleX.setDuration(300L);
        scaleX.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator scaleY =
                ObjectAnimator.ofFloat(
                        view, "scaleY", startScale, 1.0f);
        scaleY.setDuration(300L);
        scaleY.setInterpolator(new DecelerateInterpolator());

        return new Animator[] {scaleX, scaleY};
    }
}
