package app.download.dialog;

import app.databinding.DownloadBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows an error message in the label slot.
 */
public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadBinding binding;

    public final String message;


    public ShowErrorCoroutine(DownloadBinding downloadDialogBinding, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = downloadDialogBinding;
        this.message = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowErrorCoroutine(this.binding, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowErrorCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadBinding downloadDialogBinding = this.binding;
        // It uses the same views as ShowLabelCoroutine, so an error replaces any label shown
        // earlier, and a later label replaces the error.
        downloadDialogBinding.labelProgress.setVisibility(8);
        downloadDialogBinding.labelView.setVisibility(0);
        downloadDialogBinding.labelView.setText(this.message);
        return Unit.INSTANCE;
    }
}
