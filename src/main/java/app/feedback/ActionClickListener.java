/*
 * Routes one click handler to one of five UI actions, chosen by the integer code fixed at
 * construction. The target is cast to the type that code expects, so a mismatched pair throws
 * ClassCastException on click. Code 0 dismisses a MaterialDialog, 1 calls reload on a
 * SettingsFragment, 2 clears a SearchBar's input, and 3 calls navigateUp on a Navigator. Any other
 * value toggles masking on a PasswordField.
 */
package app.feedback;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.presenter.Presenter;

import app.settings.SettingsFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import app.widgets.Navigator;
import app.widgets.PasswordField;
import app.widgets.SearchBar;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Typed as Object so a single listener class serves every action; its runtime type must match
     * the cast in the case chosen by action.
     */
    public final Object target;
    public final int action;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                MaterialDialog materialDialog = (MaterialDialog) target;
                // Throws if the dialog is null, before dismiss is reached.
                Intrinsics.checkNotNullParameter(materialDialog, "$this_show");
                materialDialog.dismiss();
                break;
            case 1:
                Presenter presenter = (SettingsFragment) target;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.reload();
                break;
            case 2:
                SearchBar searchBar = (SearchBar) target;
                EditText editText = searchBar.input;
                // Does nothing when the search bar has no input view. When it has one, refresh
                // still runs even if getText returned null and nothing was cleared.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchBar.refresh();
                }
                break;
            case 3:
                ((Navigator) target).navigateUp();
                break;
            default:
                PasswordField passwordField = (PasswordField) target;
                TextView textView = passwordField.textView;
                if (textView != null) {
                    // Changing the transformation method moves the cursor, so the selection end is
                    // saved first and restored below. A value of -1 means there is no selection
                    // and is skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordField.textView;
                    TextView textView3 = passwordField.textView;
                    // Toggles the mask: if a PasswordTransformationMethod is active it is removed
                    // and plain text shows; otherwise the shared password mask is applied.
                    textView2.setTransformationMethod((textView3 != null && textView3.getTransformationMethod() instanceof PasswordTransformationMethod) ? null : PasswordTransformationMethod.getInstance());
                    if (selectionEnd >= 0) {
                        passwordField.textView.setSelection(selectionEnd);
                    }
                    // Runs only on the non-null text view path, after the mask and cursor are
                    // updated.
                    passwordField.refresh();
                    break;
                }
                break;
        }
    }
}
