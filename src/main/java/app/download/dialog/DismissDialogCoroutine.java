/*
 * Suspend lambda that dismisses the DownloadDialogFragment it was built with each time it runs.
 * create makes a new instance bound to the same fragment, and invoke runs it at once.
 */
package app.download.dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DismissDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * dismiss works through the fragment manager, so this lambda has to run on the main thread.
     */
    public final DownloadDialogFragment fragment;

    public DismissDialogCoroutine(DownloadDialogFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DismissDialogCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to Unit, not EventLoopScope, so the flow must emit that
        // type. Its value is otherwise ignored.
        return ((DismissDialogCoroutine) create((Unit) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure, so dismiss is called only on a successful
        // resume.
        ResultKt.throwOnFailure(obj);
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
