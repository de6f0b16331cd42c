/*
 * Writes a probed size string into the sheet's label area from a coroutine body that never
 * suspends. The binding and text are fixed at construction, and create copies them for each run.
 * invoke runs the body at once, so the views change on the caller's dispatcher, which must be the
 * main thread for view updates.
 */
package app.download.dialog;

import android.view.View;

import app.databinding.DownloadBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the probed file size in the label slot.
 */
public final class ShowProbedSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadBinding binding;

    public final String sizeText;


    public ShowProbedSizeCoroutine(DownloadBinding downloadDialogBinding, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = downloadDialogBinding;
        this.sizeText = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowProbedSizeCoroutine(this.binding, this.sizeText, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Returns Unit right after the views change; nothing is awaited.
        return ((ShowProbedSizeCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadBinding downloadDialogBinding = this.binding;
        // It uses the same views as ShowLabelCoroutine, so the probed size replaces any label
        // shown earlier, and a later label replaces it.
        downloadDialogBinding.labelProgress.setVisibility(View.GONE);
        downloadDialogBinding.labelView.setVisibility(View.VISIBLE);
        // A null sizeText leaves the label showing empty text, since TextView.setText treats null
        // as empty.
        downloadDialogBinding.labelView.setText(this.sizeText);
        return Unit.INSTANCE;
    }
}
