package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** AppCompatTextView under its minified name, with the (context, attrs, defStyleAttr) constructor. */
public class a1_2 extends AppCompatTextView {
    public a1_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
