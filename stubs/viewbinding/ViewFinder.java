package viewbinding;

import android.view.View;

/**
 * androidx.viewbinding ViewBindings (not served) under a readable name: findChildViewById hands on
 * to views.ViewFinder, the lookup written for the same role.
 */
public final class ViewFinder {
    private ViewFinder() {}

    public static View findChildViewById(View rootView, int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }
}
