package anim;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

/**
 * Switch-lambda animator listener. Kind 1 is the shimmer's (Shimmer's ShimmerDrawable update
 * listener): each animation frame redraws the drawable.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 1) {
            ((Drawable) target).invalidateSelf();
        }
    }
}
