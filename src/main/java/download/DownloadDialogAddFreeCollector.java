/*
 * Each ad-free value emitted to the download dialog becomes one run of this body. invoke clones
 * the lambda through create, stores the value, and runs invokeSuspend at once; that call never
 * suspends.
 */
package download;

import android.view.View;

import com.garvevo.videodownloader.ui.DownloadDialogActivity.DownloadDialogActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * onEach body for the ad-free flag (AddFreeManager.dataFlow) on the download dialog: the banner
 * is hidden once the user is ad-free and shown otherwise.
 */
public final class DownloadDialogAddFreeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadDialogActivity activity;
    public boolean isAddFree;

    public DownloadDialogAddFreeCollector(DownloadDialogActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DownloadDialogAddFreeCollector collector = new DownloadDialogAddFreeCollector(activity, completion);
        // Unboxes the emitted value: a null emission throws NullPointerException, and a
        // non-Boolean one throws ClassCastException.
        collector.isAddFree = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DownloadDialogAddFreeCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke always passes Unit, which carries no failure, so this check never throws on that
        // path.
        ResultKt.throwOnFailure(result);
        // GONE rather than INVISIBLE, so the banner's layout space is released as well; true gives
        // GONE and false gives VISIBLE.
        activity.binding.bannerAdd.setVisibility(isAddFree ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
