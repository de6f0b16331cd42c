package scopes;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * A readable name for several merged library statics (see names.md); each hands on to the
 * library. Not final, so other merged roles can be added.
 */
public class CoroutineScopes {
    /** ViewModel.viewModelScope. */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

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
