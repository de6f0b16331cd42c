/*
 * Answers the context-available callback by switching on kind: for kinds 1 to 4 it casts target to
 * GeneratedComponentActivity and asks it to inject. For those kinds target must be such an
 * activity, or the cast throws. An unknown kind is not rejected at construction; it throws
 * IllegalStateException only when the callback fires.
 */
package support;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.injection.GeneratedComponentActivity;

/**
 * The context listener of the app's Hilt activity bases, told apart by kind (R8 merged one per
 * activity): kinds 1 to 4 (MainActivity, SettingsActivity, DownloadDialogActivity,
 * BrowserActivity) inject the activity's fields once its context is available, that is during
 * its super.onCreate.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final Object target;
    public final int kind;

    public ContextListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
                ((GeneratedComponentActivity) target).injectIfNeeded();
                return;
            default:
                throw new IllegalStateException("ContextListener: no case " + kind);
        }
    }
}
