package anim;

import android.animation.ValueAnimator;

/**
 * Material's StateListAnimator.Tuple under a readable name (the library keeps it private): the
 * state specs and the animator run when they match.
 */
public class ColorAnimationPair {
    public final int[] specs;
    public final ValueAnimator animator;

    public ColorAnimationPair(int[] specs, ValueAnimator animator) {
        this.specs = specs;
        this.animator = animator;
    }
}
