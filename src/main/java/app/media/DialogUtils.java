/*
 * Builds and shows modal material-dialogs: each helper creates a MaterialDialog, sets a title and
 * message from resource ids, adds buttons, calls show and returns the dialog so the caller can
 * dismiss it later. The aliases only forward to showConfirmDialog, showMessage or showNotice, so a
 * change to those three reaches every caller.
 */
package app.media;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The app's dialog helpers (material-dialogs). */
public final class DialogUtils {
    private DialogUtils() {}

    /**
     * A title, a message, a positive button that runs onConfirm and a cancel button; either button
     * closes the dialog.
     */
    public static MaterialDialog showConfirmDialog(Context context, int title, int message, int positiveText,
            Function0<?> onConfirm) {
        MaterialDialog dialog = new MaterialDialog(context, ModalDialog.INSTANCE);
        // Title, message and buttons are given as resource ids; the null arguments are the
        // literal-text and extra-setting slots, left unused.
        dialog.title(title, null);
        dialog.message(message, null, null);
        // The click callback is a Kotlin Function1 on the dialog, so the lambda returns Unit;
        // onConfirm's own return value is ignored.
        dialog.positiveButton(positiveText, null, d -> {
            onConfirm.invoke();
            return Unit.INSTANCE;
        });
        // With a null callback, cancel only closes the dialog and onConfirm never runs.
        dialog.negativeButton(android.R.string.cancel, null, null);
        dialog.show();
        return dialog;
    }

    /** showConfirmDialog under the name the settings screen calls it by. */
    public static MaterialDialog showConfirmationDialog(Context context, int title, int message, int positiveText,
            Function0<?> onConfirm) {
        return showConfirmDialog(context, title, message, positiveText, onConfirm);
    }

    /**
     * The About dialog (home menu, settings): the app's name and version, closed by its button.
     */
    public static MaterialDialog showAboutDialog(Context context) {
        String version;
        try {
            // This looks up the app's own package. If it is not found, or versionName is unset,
            // the version shows as an empty string inside about_version.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            version = null;
        }
        MaterialDialog dialog = new MaterialDialog(context, ModalDialog.INSTANCE);
        dialog.title(com.garvevo.videodownloader.R.string.app_name, null);
        // The message is set with a null resource id and literal text, because the version has to
        // be formatted into it.
        dialog.message(null, context.getString(com.garvevo.videodownloader.R.string.about_version,
                version == null ? "" : version), null);
        dialog.positiveButton(android.R.string.ok, null, null);
        dialog.show();
        return dialog;
    }

    /** A title and a message with an OK button that closes the dialog. */
    public static MaterialDialog showMessage(Context context, int title, int message) {
        // Delegates with OK as the button and a null click callback, so the button just closes the
        // dialog.
        return showMessage(context, title, message, android.R.string.ok, null);
    }

    /**
     * A title and a message with one button (positiveText) that runs onClick; the button closes the
     * dialog.
     */
    public static MaterialDialog showMessage(Context context, int title, int message, int positiveText,
            Function1<? super MaterialDialog, Unit> onClick) {
        MaterialDialog dialog = new MaterialDialog(context, ModalDialog.INSTANCE);
        dialog.title(title, null);
        dialog.message(message, null, null);
        // onClick receives the dialog; null is allowed and leaves the button only closing it.
        dialog.positiveButton(positiveText, null, onClick);
        dialog.show();
        return dialog;
    }

    /** The download sheet's notice that a download could not be started (OK closes it). */
    public static MaterialDialog showNotice(Context context) {
        MaterialDialog dialog = new MaterialDialog(context, ModalDialog.INSTANCE);
        // No title is set, so the notice is only the failure message and OK.
        dialog.message(com.garvevo.videodownloader.R.string.k_download_failed, null, null);
        dialog.positiveButton(android.R.string.ok, null, null);
        dialog.show();
        return dialog;
    }

    /** showNotice under the name the single-video sheet's EnableButtonCoroutine calls it by. */
    public static MaterialDialog reset(Context context) {
        return showNotice(context);
    }

    /** showMessage under the name the single-video sheet's permission step calls it by. */
    public static MaterialDialog showDialog(Context context, int title, int message) {
        return showMessage(context, title, message);
    }

    /** showMessage under the name the download-location picker calls it by. */
    public static MaterialDialog showMessageDialog(Context context, int title, int message) {
        return showMessage(context, title, message);
    }
}
