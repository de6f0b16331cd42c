/*
 * Suspend lambda that resets DialogUtils for the fragment's context and then enables the download
 * button in the binding again. For each launch, create and invoke build a new instance and run its
 * body once without suspending.
 */
package app.download.dialog;

import android.content.Context;

import app.databinding.DownloadBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.media.DialogUtils;

public final class EnableButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DownloadDialogFragment fragment;
    public final DownloadBinding binding;

    public EnableButtonCoroutine(DownloadDialogFragment downloadDialogFragment, DownloadBinding downloadDialogBinding, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = downloadDialogFragment;
        this.binding = downloadDialogBinding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EnableButtonCoroutine(this.fragment, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is only cast to check its type; the new instance does not keep it.
        return ((EnableButtonCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // requireContext throws IllegalStateException if the fragment is no longer attached. In
        // that case the reset is skipped and the button stays disabled.
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
        DialogUtils.reset(context);
        this.binding.downloadButton.setEnabled(true);
        return Unit.INSTANCE;
    }
}
