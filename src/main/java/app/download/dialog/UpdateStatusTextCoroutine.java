/*
 * Suspend lambda that sets the status view's text to the string given at construction. Its body is
 * the same as SetStatusTextCoroutine's.
 */
package app.download.dialog;

import app.databinding.DownloadBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateStatusTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadBinding binding;
    public final String statusText;


    public UpdateStatusTextCoroutine(DownloadBinding downloadDialogBinding, String statusText, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = downloadDialogBinding;
        this.statusText = statusText;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UpdateStatusTextCoroutine(this.binding, this.statusText, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each launch creates a new instance with the same binding and text, and the scope
        // argument is dropped after the cast.
        return ((UpdateStatusTextCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This changes a view, so the lambda has to be launched in a scope that runs on the main
        // thread.
        this.binding.statusView.setText(this.statusText);
        return Unit.INSTANCE;
    }
}
