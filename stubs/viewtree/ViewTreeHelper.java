package viewtree;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/** androidx.lifecycle.ViewTreeLifecycleOwner under a readable name. */
public final class ViewTreeHelper {
    private ViewTreeHelper() {}

    /** ViewTreeLifecycleOwner.get(view): the nearest LifecycleOwner of the view tree, or null. */
    public static LifecycleOwner getLifecycleOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
