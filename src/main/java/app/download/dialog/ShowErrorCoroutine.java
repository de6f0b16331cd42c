package app.download.dialog;

import android.view.View;

import app.databinding.DownloadBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows an error message in the label slot.
 */
public final class ShowErrorCoroutine extends sf.h_2 implements xf.p_2 {
    public final DownloadBinding binding;

    public final String message;


    public ShowErrorCoroutine(DownloadBinding downloadDialogBinding, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = downloadDialogBinding;
        this.message = str;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowErrorCoroutine(this.binding, this.message, continuation);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        return ((ShowErrorCoroutine) c((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadBinding downloadDialogBinding = this.binding;
        // It uses the same views as ShowLabelCoroutine, so an error replaces any label shown
        // earlier, and a later label replaces the error.
        downloadDialogBinding.labelProgress.setVisibility(View.GONE);
        downloadDialogBinding.labelView.setVisibility(View.VISIBLE);
        downloadDialogBinding.labelView.setText(this.message);
        return Unit.INSTANCE;
    }
}
