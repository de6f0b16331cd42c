package l4;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the fields of Glide's GifDrawable that app.drawable.DrawableResource reads (private
 * in the served Glide): F = its state, F.a = its frame loader, I = recycled.
 */
public abstract class c_2 extends Drawable implements Animatable {
    public State F;
    public boolean I;

    public static final class State {
        public h_2 a;
    }
}
