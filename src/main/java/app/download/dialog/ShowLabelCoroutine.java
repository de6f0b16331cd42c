package app.download.dialog;

import android.view.View;

import app.databinding.DownloadBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the given label and hides the label spinner.
 */
public final class ShowLabelCoroutine extends sf.h_2 implements xf.p_2 {
    public final DownloadBinding binding;
    public final String label;

    public ShowLabelCoroutine(DownloadBinding downloadDialogBinding, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = downloadDialogBinding;
        this.label = str;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowLabelCoroutine(this.binding, this.label, continuation);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        return ((ShowLabelCoroutine) c((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadBinding downloadDialogBinding = this.binding;
        // The spinner is set to GONE, not INVISIBLE, so the label takes its layout space. Without
        // this the spinner stays over the label.
        downloadDialogBinding.labelProgress.setVisibility(View.GONE);
        downloadDialogBinding.labelView.setVisibility(View.VISIBLE);
        downloadDialogBinding.labelView.setText(this.label);
        return Unit.INSTANCE;
    }
}
