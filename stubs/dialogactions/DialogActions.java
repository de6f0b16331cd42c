package dialogactions;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.InputUtilExtKt;

/** material-dialogs' action and input-length helpers under readable names; each hands on to the library. */
public final class DialogActions {
    private DialogActions() {}

    /** Enables or disables the positive button. */
    public static void setActionEnabled(MaterialDialog dialog, boolean enabled) {
        DialogActionExtKt.setActionButtonEnabled(dialog, WhichButton.POSITIVE, enabled);
    }

    /** Re-checks the input against its counter's maximum length. */
    public static void applyInputState(MaterialDialog dialog, boolean allowEmpty) {
        InputUtilExtKt.invalidateInputMaxLength(dialog, allowEmpty);
    }
}
