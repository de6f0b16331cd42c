package scopeutil;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Merged statics under a readable name: material-dialogs' customView/getCustomView and
 * androidx.lifecycle's ViewModel.viewModelScope; each hands on to the library.
 */
public final class CoroutineScopes {
    private CoroutineScopes() {}

    /**
     * customView(viewRes, view, scrollable, noVerticalPadding, horizontalPadding, dialogWrapContent)
     * in its compiled defaults form: bit n of mask (from bit 0 = viewRes) means "argument n not
     * given". The three arguments R8 dropped take their defaults (false, false, true).
     */
    public static MaterialDialog customView(MaterialDialog dialog, Integer viewRes, View view, boolean scrollable, int mask) {
        if ((mask & 1) != 0) viewRes = null;
        if ((mask & 2) != 0) view = null;
        if ((mask & 4) != 0) scrollable = false;
        return DialogCustomViewExtKt.customView(dialog, viewRes, view, scrollable, false, false, true);
    }

    /** MaterialDialog.getCustomView(). */
    public static View getCustomView(MaterialDialog dialog) {
        return DialogCustomViewExtKt.getCustomView(dialog);
    }

    /** ViewModel.viewModelScope. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
