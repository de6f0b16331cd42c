package app.ui.button;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.garvevo.videodownloader.customViews.LoadingTextView;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for four end-of-animation actions on a LoadingTextView; mode picks the action
 * and is fixed at construction.
 */
public final class LoadingTextAnimationListener extends AnimatorListenerAdapter {
    
    public final LoadingTextView view;
    

    /**
     * Mode 0 shows the size text, 1 hides the animation view and cancels it, 2 hides the size
     * text, and any other value shows the animation view and plays it.
     */
    public LoadingTextAnimationListener(LoadingTextView view, int _mode) {
        this.mode = _mode;
        this.view = view;
    }
    
        public final int mode;
        
         @Override
        public final void onAnimationEnd(Animator animator) {
            // the mode decides which view is shown or hidden once the animation is over
            switch (this.mode) {
            case 0:
                    Intrinsics.checkNotNullParameter(animator, "animation");
                    super.onAnimationEnd(animator);
                    // 0 and 8 are View.VISIBLE and View.GONE, so mode 2 also frees the text's
                    // layout space.
                    this.view.sizeTextView.setVisibility(0);
                    return;
            case 1:
                    Intrinsics.checkNotNullParameter(animator, "animation");
                    super.onAnimationEnd(animator);
                    this.view.animationView.setVisibility(8);
                    this.view.animationView.cancelAnimation();
                    return;
                case 2:
                    Intrinsics.checkNotNullParameter(animator, "animation");
                    super.onAnimationEnd(animator);
                    this.view.sizeTextView.setVisibility(8);
                    return;

                default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                this.view.animationView.setVisibility(0);
                LottieAnimationView lottieAnimationView = this.view.animationView;
                lottieAnimationView.playAnimation();
                return;
            }
        }
    
}
