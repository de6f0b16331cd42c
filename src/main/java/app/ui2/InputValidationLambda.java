package app.ui2;

import checks.Preconditions;
import core.Done;
import dialogactions.DialogActions;
import com.afollestad.materialdialogs.MaterialDialog;
import functions.Callable1;
import functions.Callable2;
import lambdas.BaseLambda;

/**
 * Receives the current input text as a CharSequence and updates the dialog's action state from it.
 */
public final class InputValidationLambda extends BaseLambda implements Callable1 {
    public final boolean allowEmpty;
    public final Callable2 callback;
    public final boolean waitForPositive;
    public final Integer maxLength;
    public final MaterialDialog dialog;

    public InputValidationLambda(MaterialDialog dialog, boolean allowEmpty, Integer maxLength, boolean waitForPositive, Callable2 callback) {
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
        Preconditions.requireArgument("it", charSequence);
        MaterialDialog dialog = this.dialog;
        boolean allowEmpty = this.allowEmpty;
        // When empty input is not allowed, the action stays enabled only while the text has at
        // least one character.
        if (!allowEmpty) {
            DialogActions.setActionEnabled(dialog, charSequence.length() > 0);
        }
        Integer num = this.maxLength;
        // Only the presence of maxLength matters here. Its value is not passed on.
        if (num != null) {
            num.intValue();
            DialogActions.applyInputState(dialog, allowEmpty);
        }
        // With waitForPositive set, the callback is not run here. A null callback is skipped.
        if (!this.waitForPositive) {
            Callable2 callback = this.callback;
            if (callback != null) {
                callback.invoke(dialog, charSequence);
            }
        }
        return Done.INSTANCE;
    }
}
