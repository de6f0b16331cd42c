/*
 * Tints or reposts a drawable for one of two button views, chosen by mode: mode 0 expects a
 * PlayPauseButton and other modes a PlayButtonView, and the cast fails for any other view.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import app.util.DelayedAction;
import com.garvevo.videodownloader.customViews.PlayPauseButton;

import widgets.PlayButtonView;

public final class DrawableLoadTarget extends drawables.AnimationCallback {
    
    public final View view;
    

    public DrawableLoadTarget(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }
    
        /**
         * 0 posts the drawable when the animation ends; 1 also tints on start; any other value
         * only sets the tint list at the end.
         */
        public final int mode;
        
        @Override
    public final void onAnimationStart(Drawable drawable) {
        // Only mode 1 acts on start, tinting with the colour for the view's current drawable
        // state, or the default colour.
        switch (this.mode) {
            case 1:
            PlayButtonView playButtonView = (PlayButtonView) this.view;
        ColorStateList colorStateList = playButtonView.tintList;
        if (colorStateList != null) {
            DrawableCompat.setTint(drawable, colorStateList.getColorForState(playButtonView.drawableState, colorStateList.getDefaultColor()));
        }
        }
    }
    
    
    @Override
    public final void onAnimationEnd(Drawable drawable) {
        switch (this.mode) {
            case 0:
                ((PlayPauseButton) this.view).postOnAnimation(new DelayedAction(8 , drawable));
                return;
            default:
                PlayButtonView playButtonView = (PlayButtonView) this.view;
        ColorStateList colorStateList = playButtonView.tintList;
        if (colorStateList != null) {
            DrawableCompat.setTintList(drawable, colorStateList);
        }
        }
    }
    
    
}
