package animation;

import android.animation.Animator;
import android.view.View;

/**
 * Strategy for building the animators applied to one view.
 */
public interface ViewAnimatorProvider {
    /**
     * Returns the animators that animate the given view.
     */
    Animator[] createAnimators(View view);
}
