package dialogs;

import android.app.Dialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for material-dialogs' lifecycle module (not served): bind(dialog, owner) ties the
 * dialog to the owner's lifecycle, so the dialog is dismissed when the owner is destroyed.
 */
public final class DialogLifecycle {
    private DialogLifecycle() {}

    public static Dialog bind(Dialog dialog, LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
