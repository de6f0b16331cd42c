package app.download2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Dismisses the download dialog when a Unit event arrives. The event value is not read.
 */
public final class DismissFragmentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadDialogFragment fragment;

    public DismissFragmentJob(DownloadDialogFragment downloadDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = downloadDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissFragmentJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and returns Unit without suspending.
        DismissFragmentJob job = (DismissFragmentJob) create((Unit) obj, (Continuation) obj2);
        Unit done = Unit.INSTANCE;
        job.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.fragment.dismissDialog();
        return Unit.INSTANCE;
    }
}
