/*
 * Holds the main activity layout's three views as untyped references, plus the kind tag; callers
 * cast the views to their classes.
 */
package databinding;

import android.view.View;

/**
 * The activity_main view binding, told apart from bindings of the same shape by kind; MainActivity
 * builds kind 24 as new ActivityMainBinding(root, root, navView, 24, 0): root = the root
 * ConstraintLayout, container = the container (the same view), navView = the BottomNavigationView
 * nav_view. The last argument is not read.
 */
public final class ActivityMainBinding {
    public final Object root;
    public final Object container;
    public final Object navView;
    public final int kind;

    public ActivityMainBinding(Object root, Object container, Object navView, int kind, int unused) {
        this.root = root;
        this.container = container;
        this.navView = navView;
        this.kind = kind;
    }

    /** The root view of the layout. */
    public View getRoot() {
        // The cast runs on every call, so a root that is not a View throws ClassCastException
        // here.
        return (View) root;
    }
}
