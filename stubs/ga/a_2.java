package ga;

import android.view.View;
import android.view.ViewGroup;

/**
 * androidx.viewbinding ViewBindings (not served) under its minified name, written from what the
 * generated bindings call: w = findChildViewById(rootView, id), the first view with that id among
 * the root's children and their descendants (not the root itself), or null. A merged name: other
 * roles may be added as further static members.
 */
public class a_2 {
    public static View w(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Glide's Preconditions.checkNotNull (app.drawable.DrawableWrapper). */
    public static <T> T k(T object) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(object);
    }
}
