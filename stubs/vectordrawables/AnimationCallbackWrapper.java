package vectordrawables;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * androidx.vectordrawable's Animatable2Compat.AnimationCallback under a readable name. unwrap() is
 * the platform callback (Animatable2.AnimationCallback) that hands its events on to this one, for
 * registering on a framework AnimatedVectorDrawable.
 */
public abstract class AnimationCallbackWrapper extends Animatable2Compat.AnimationCallback {
    private Animatable2.AnimationCallback platformCallback;

    public Animatable2.AnimationCallback unwrap() {
        if (platformCallback == null) {
            platformCallback = new Animatable2.AnimationCallback() {
                @Override
                public void onAnimationStart(Drawable drawable) {
                    AnimationCallbackWrapper.this.onAnimationStart(drawable);
                }

                @Override
                public void onAnimationEnd(Drawable drawable) {
                    AnimationCallbackWrapper.this.onAnimationEnd(drawable);
                }
            };
        }
        return platformCallback;
    }
}
