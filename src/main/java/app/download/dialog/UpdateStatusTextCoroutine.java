package app.download.dialog;

import app.databinding.DownloadBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Replaces the status line with the given text. It has the same effect as SetStatusTextCoroutine.
 */
public final class UpdateStatusTextCoroutine extends sf.h_2 implements xf.p_2 {
    public final DownloadBinding binding;
    public final String statusText;


    public UpdateStatusTextCoroutine(DownloadBinding downloadDialogBinding, String statusText, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = downloadDialogBinding;
        this.statusText = statusText;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UpdateStatusTextCoroutine(this.binding, this.statusText, continuation);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        return ((UpdateStatusTextCoroutine) c((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.binding.statusView.setText(this.statusText);
        return Unit.INSTANCE;
    }
}
