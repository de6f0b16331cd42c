package views;

import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

/**
 * androidx.viewbinding.ViewBindings under a readable name (the viewbinding library is not served, so
 * the lookup is written here): findChildViewById looks only inside rootView's direct children.
 */
public final class ViewFinder {
    private ViewFinder() {}

    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** A merged role: material-dialogs setActionButtonEnabled(POSITIVE, enabled). */
    public static void setActionEnabled(MaterialDialog dialog, boolean enabled) {
        DialogActionExtKt.setActionButtonEnabled(dialog, WhichButton.POSITIVE, enabled);
    }
}
