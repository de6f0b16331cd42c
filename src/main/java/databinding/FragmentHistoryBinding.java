/*
 * Stores the four views of a layout as given, with kind telling callers which layout the generic
 * fields belong to.
 */
package databinding;

import android.view.View;

/**
 * View binding of a layout with a root and three child views; kind says which layout. Kind 9 is
 * fragment_history: appbar, recyclerView and toolbar.
 */
public final class FragmentHistoryBinding {
    public final View root;
    public final View appbar;
    public final View recyclerView;
    public final View toolbar;
    public final int kind;

    /**
     * The children are typed View, so callers cast appbar, recyclerView and toolbar before use.
     */
    public FragmentHistoryBinding(View root, View appbar, View recyclerView, View toolbar, int kind) {
        this.root = root;
        this.appbar = appbar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
