package dialoginput;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;

/** material-dialogs' input field getter under a readable name. */
public final class DialogInputs {
    private DialogInputs() {}

    public static View getInputView(MaterialDialog dialog) {
        return DialogInputExtKt.getInputField(dialog);
    }
}
