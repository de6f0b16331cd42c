/*
 * Finishes the download dialog whenever the toolbar navigation flow emits. invoke builds a fresh
 * instance per click through create and runs invokeSuspend immediately, without suspending.
 */
package download;

import com.garvevo.videodownloader.ui.DownloadDialogActivity.DownloadDialogActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * onEach body for the download dialog's toolbar navigation clicks: each click closes the screen.
 */
public final class DownloadDialogNavigationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadDialogActivity activity;

    public DownloadDialogNavigationCollector(DownloadDialogActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The emitted click value is dropped; only the activity is carried into each new instance.
        return new DownloadDialogNavigationCollector(activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DownloadDialogNavigationCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke always passes Unit, so this check does not throw on the click path.
        ResultKt.throwOnFailure(result);
        activity.finish();
        return Unit.INSTANCE;
    }
}
