/*
 * A Function1 callback for a Material Dialogs button. invoke ignores the dialog it is passed and
 * finishes the stored activity, then returns Unit, as the Kotlin callback type requires.
 */
package videoplayer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garvevo.videodownloader.ui.exoplayer.VideoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The OK button of the video player's "no video" error dialog: there is nothing to play, so the
 * player screen is closed.
 */
public final class ErrorDialogListener implements Function1<MaterialDialog, Unit> {
    public final VideoPlayer activity;

    public ErrorDialogListener(VideoPlayer activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
