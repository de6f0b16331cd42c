package app.eventloop;

import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.MaterialDialog;

import dialogs.DialogLifecycle;

/**
 * material-dialogs' lifecycle extension (lifecycleOwner) under a readable name: bindLifecycle ties
 * the dialog to the owner, so it is dismissed when the owner is destroyed (see DialogLifecycle).
 */
public class EventLoopBinder {
    public static MaterialDialog bindLifecycle(MaterialDialog dialog, LifecycleOwner owner) {
        DialogLifecycle.bind(dialog, owner);
        return dialog;
    }
}
