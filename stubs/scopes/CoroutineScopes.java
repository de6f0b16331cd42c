package scopes;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

/**
 * A readable name for several merged library statics (see names.md); each hands on to the
 * library. Not final, so other merged roles can be added.
 */
public class CoroutineScopes {

    /**
     * material-dialogs customView(viewRes, view, noVerticalPadding = ...): not scrollable, no
     * horizontal padding, no wrap-content.
     */
    public static MaterialDialog setCustomView(MaterialDialog dialog, Integer viewRes, View view, boolean noVerticalPadding) {
        return DialogCustomViewExtKt.customView(dialog, viewRes, view, false, noVerticalPadding, false, false);
    }

    /** material-dialogs getCustomView: the view set by setCustomView. */
    public static View getCustomView(MaterialDialog dialog) {
        return DialogCustomViewExtKt.getCustomView(dialog);
    }

    /** DataStore's DataMigrationInitializer.Companion (app.datastore.MigrationInitializer runs it). */
    public static final Object migrationInitializer = androidx.datastore.core.DataMigrationInitializer.Companion;
}
