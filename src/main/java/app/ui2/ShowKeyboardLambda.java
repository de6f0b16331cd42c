package app.ui2;

import android.view.View;

import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.afollestad.materialdialogs.MaterialDialog;

import dialogs.ShowKeyboardRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback bound to a dialog and a mode. invoke casts its argument to MaterialDialog and always returns
 * Unit.INSTANCE.
 */
public final class ShowKeyboardLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int type;
    public final MaterialDialog dialog;

    public ShowKeyboardLambda(MaterialDialog dialog, int type) {
        super(1);
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        onDialog((MaterialDialog) obj);
        return Unit.INSTANCE;
    }

    public final void onDialog(MaterialDialog dialog) {
        int mode = this.type;
        MaterialDialog ownDialog = this.dialog;
        // Type 0 posts keyboard handling for the input view; any other type cancels the dialog
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "it");
                Intrinsics.checkNotNullParameter(ownDialog, "$this$showKeyboardIfApplicable");
                View inputView = DialogInputExtKt.getInputField(ownDialog);
                // Posting makes the handler run later on the view's UI thread instead of inside
                // this call.
                inputView.post(new ShowKeyboardRunnable(inputView));
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "it");
                // Cancels the dialog captured at construction, not the one passed in.
                ownDialog.cancel();
                break;
        }
    }
}
