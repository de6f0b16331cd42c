/*
 * Coroutine body, started with a CoroutineScope argument that is only cast, that shows a notice
 * through DialogUtils and then re-enables the dialog's download button. create copies the fragment
 * and binding into a new job, which invoke runs at once.
 */
package app.download2;

import android.content.Context;

import app.media.DialogUtils;

import com.garvevo.videodownloader.databinding.FragmentDownloadDialogBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class EnableDownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadDialogFragment fragment;
    /**
     * The binding captured at launch; the button is enabled on this object, not on whatever
     * binding the fragment holds when the job runs.
     */
    public final FragmentDownloadDialogBinding binding;

    public EnableDownloadJob(DownloadDialogFragment downloadDialogFragment, FragmentDownloadDialogBinding downloadDialogBinding2, Continuation continuation) {
        super(2, continuation);
        this.fragment = downloadDialogFragment;
        this.binding = downloadDialogBinding2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnableDownloadJob(this.fragment, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EnableDownloadJob job = (EnableDownloadJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit done = Unit.INSTANCE;
        job.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // requireContext throws IllegalStateException when the fragment is no longer attached; the
        // button then stays disabled.
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
        DialogUtils.showNotice(context);
        this.binding.downloadButton.setEnabled(true);
        return Unit.INSTANCE;
    }
}
