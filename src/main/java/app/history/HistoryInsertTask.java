/*
 * Coroutine body that writes one Site row. create copies the view model and the site into a new
 * instance for each launch. invokeSuspend is a two-step state machine around the suspending dao
 * insert, and label records where to resume.
 */
package app.history;

import app.data.Site;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda launched by BrowserWebClient on HistoryViewModel.scope for each visited page: saves
 * the page as a Site in the history table through the view model's SiteRepository.
 */
public final class HistoryInsertTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final HistoryViewModel viewModel;
    public final Site site;

    public HistoryInsertTask(HistoryViewModel viewModel, Site site, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.site = site;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HistoryInsertTask(this.viewModel, this.site, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((HistoryInsertTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // label moves to 1 before the call, so if insert suspends, the resume re-enters at
                // case 1 instead of inserting twice.
                this.label = 1;
                if (this.viewModel.siteRepository.dao.insert(this.site, this) == suspended) {
                    return suspended;
                }
                // insert finished without suspending, so control falls through to return Unit in
                // this same call.
                break;
            case 1:
                // This is the resume after a suspended insert; a failed insert is rethrown here.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 means the body ran without create and invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
