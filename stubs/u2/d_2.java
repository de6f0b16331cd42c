package u2;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

/**
 * material-dialogs' MaterialDialog under its minified name. MaterialDialog is final, so this holds
 * one (a modal dialog) and hands every call on to it: d = title$default, a = message$default,
 * c = positiveButton$default. Their masks only mark arguments left at their default, which is the
 * null the callers pass, so the calls hand on the arguments as given.
 */
public final class d_2 {
    public final MaterialDialog dialog;

    public d_2(Context context) {
        this.dialog = new MaterialDialog(context, ModalDialog.INSTANCE);
    }

    /** title(res, text) with the default-argument mask as written. */
    public static d_2 d(d_2 dialog, Integer res, String text, int mask) {
        dialog.dialog.title(res, text);
        return dialog;
    }

    /** message(res, text, applySettings = null) with the default-argument mask as written. */
    public static d_2 a(d_2 dialog, Integer res, CharSequence text, int mask) {
        dialog.dialog.message(res, text, null);
        return dialog;
    }

    /** positiveButton(res, text, click = null) with the default-argument mask as written. */
    public static d_2 c(d_2 dialog, Integer res, CharSequence text, int mask) {
        dialog.dialog.positiveButton(res, text, null);
        return dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
