package app.download.dialog;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Flow action that closes the dialog on every emission.
 */
public final class DismissDialogCoroutine extends sf.h_2 implements xf.p_2 {

    public final DownloadDialogFragment fragment;

    public DismissDialogCoroutine(DownloadDialogFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DismissDialogCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        // The first argument is cast to Unit, not EventLoopScope, so the flow must emit that
        // type. Its value is otherwise ignored.
        return ((DismissDialogCoroutine) c((Unit) obj, (kotlin.coroutines.Continuation) continuation)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.fragment.i();
        return Unit.INSTANCE;
    }
}
