package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding.ViewBinding (the viewbinding artifact is not served). */
public interface ViewBinding {
    View getRoot();
}
