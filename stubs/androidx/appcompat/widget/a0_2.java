package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** AppCompatImageView under its minified name (the base of the app's image buttons). */
public class a0_2 extends AppCompatImageView {
    public a0_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
