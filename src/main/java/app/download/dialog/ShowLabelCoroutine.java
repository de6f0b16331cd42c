/*
 * Suspend lambda that swaps the label spinner for the label text: it hides labelProgress, shows
 * labelView and sets the string passed at construction. Each launch runs a fresh instance with the
 * same binding and string.
 */
package app.download.dialog;

import android.view.View;

import app.databinding.DownloadBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowLabelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadBinding binding;
    public final String label;

    public ShowLabelCoroutine(DownloadBinding downloadDialogBinding, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = downloadDialogBinding;
        this.label = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowLabelCoroutine(this.binding, this.label, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowLabelCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadBinding downloadDialogBinding = this.binding;
        // GONE, unlike INVISIBLE, frees the space the spinner took in the layout.
        downloadDialogBinding.labelProgress.setVisibility(View.GONE);
        downloadDialogBinding.labelView.setVisibility(View.VISIBLE);
        // The text is the one captured at construction, so a later label needs a new lambda.
        downloadDialogBinding.labelView.setText(this.label);
        return Unit.INSTANCE;
    }
}
