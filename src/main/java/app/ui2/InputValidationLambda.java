/*
 * Text-change handler for a MaterialDialog input: it switches an action through setActionEnabled
 * by whether the text is empty, applies the input state when a maximum length is set, and forwards
 * the dialog and text to callback when waitForPositive is false.
 */
package app.ui2;

import dialogactions.DialogActions;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputValidationLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final boolean allowEmpty;
    public final Function2 callback;
    public final boolean waitForPositive;
    public final Integer maxLength;
    public final MaterialDialog dialog;

    public InputValidationLambda(MaterialDialog dialog, boolean allowEmpty, Integer maxLength, boolean waitForPositive, Function2 callback) {
        super(1);
        this.dialog = dialog;
        this.allowEmpty = allowEmpty;
        this.maxLength = maxLength;
        this.waitForPositive = waitForPositive;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        // A null argument throws here, before any dialog state changes.
        Intrinsics.checkNotNullParameter(charSequence, "it");
        MaterialDialog dialog = this.dialog;
        boolean allowEmpty = this.allowEmpty;
        if (!allowEmpty) {
            // With allowEmpty false, empty text disables the action and one character enables it;
            // with allowEmpty true this step is skipped.
            DialogActions.setActionEnabled(dialog, charSequence.length() > 0);
        }
        Integer num = this.maxLength;
        if (num != null) {
            num.intValue();
            DialogActions.applyInputState(dialog, allowEmpty);
        }
        if (!this.waitForPositive) {
            Function2 callback = this.callback;
            // A null callback is skipped, so the text is then not forwarded anywhere.
            if (callback != null) {
                callback.invoke(dialog, charSequence);
            }
        }
        return Unit.INSTANCE;
    }
}
