package util;

import android.view.View;

/**
 * androidx.viewbinding ViewBindings (not served) under a readable name: findViewById =
 * findChildViewById, handed on to views.ViewFinder.
 */
public final class ViewFinder {
    private ViewFinder() {}

    public static View findViewById(View rootView, int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }
}
