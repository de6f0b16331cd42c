package widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Material's MaterialCheckBox under a readable name, with the two fields its animation callback
 * (DrawableLoadTarget mode 1, merged into the app's class) reads; the library keeps them to
 * itself: tintList = the button tint, drawableState = the state the animation runs to. Nothing in
 * the app creates one.
 */
public class PlayButtonView extends MaterialCheckBox {
    public ColorStateList tintList;

    public int[] drawableState;

    public PlayButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
