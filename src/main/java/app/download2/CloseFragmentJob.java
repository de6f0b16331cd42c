package app.download2;

import continuation.Resumable;
import core.Done;
import coroutines.SuspendBlock;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * Dismisses the download dialog when a Done event arrives. The event value is not read.
 */
public final class CloseFragmentJob extends SuspendBlock implements Function2<Object, Object, Object> {
    public final DownloadDialogFragment fragment;

    public CloseFragmentJob(DownloadDialogFragment downloadDialogFragment, Resumable continuation) {
        super(2, continuation);
        this.fragment = downloadDialogFragment;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new CloseFragmentJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and returns Done without suspending.
        CloseFragmentJob job = (CloseFragmentJob) create((Done) obj, (Resumable) obj2);
        Done done = Done.INSTANCE;
        job.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.fragment.dismissDialog();
        return Done.INSTANCE;
    }
}
