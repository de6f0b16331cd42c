package g;

import android.view.View;

/**
 * The activity_main view binding under its minified name. R8 merged it with other classes of the
 * same shape, told apart by kind; MainActivity builds kind 24 as
 * new c_2(root, root, navView, 24, 0): G = the root ConstraintLayout, H = the container (the same
 * view), I = the BottomNavigationView nav_view. The last argument is not read.
 */
public final class c_2 {
    public final Object G;
    public final Object H;
    public final Object I;
    public final int kind;

    public c_2(Object root, Object container, Object navView, int kind, int unused) {
        this.G = root;
        this.H = container;
        this.I = navView;
        this.kind = kind;
    }

    /** The root view of the layout. */
    public View getRoot() {
        return (View) G;
    }
}
