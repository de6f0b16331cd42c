/*
 * Binds the views of the downloads screen layout into typed fields. inflate makes the layout and
 * then calls bind, and bind looks up each required child in turn. The first missing child stops
 * the lookup with an exception that names its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garvevo.videodownloader.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** View binding of fragment_progress (the downloads screen): appbar, toolbar and recyclerView. */
public final class ProgressBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appbar;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;

    private ProgressBinding(ConstraintLayout root, AppBarLayout appbar, MaterialToolbar toolbar,
            RecyclerView recyclerView) {
        this.root = root;
        this.appbar = appbar;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without being attached, so bind receives the layout's own
        // root and not the parent.
        View root = inflater.inflate(R.layout.fragment_progress, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Fails on the first missing view, naming its id. */
    public static ProgressBinding bind(View rootView) {
        // id always holds the child being looked up. For example, if the appbar is found but the
        // toolbar is not, id is R.id.toolbar when the error is thrown.
        int id = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appbar != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // The cast requires the layout root to be a ConstraintLayout. Any other root
                    // type throws ClassCastException here.
                    return new ProgressBinding((ConstraintLayout) rootView, appbar, toolbar, recyclerView);
                }
            }
        }
        // Turns the numeric id into its resource name for the error text.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
