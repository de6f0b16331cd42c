package app.drawable;

import android.graphics.drawable.Drawable;

import c4.b0_2;
import c4.f0_2;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableWrapper implements f0_2, b0_2 {
    public final Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object a() {
        // A drawable with constant state yields a fresh instance; without one, the wrapped
        // drawable itself is shared.
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState != null ? constantState.newDrawable() : drawable;
    }
}
