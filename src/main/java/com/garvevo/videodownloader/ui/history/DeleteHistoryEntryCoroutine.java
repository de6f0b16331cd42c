/*
 * Deletes one history row as a two-argument suspend lambda. invoke builds a fresh instance through
 * create and starts its state machine. invokeSuspend reads the Site at position from the adapter's
 * data and asks the site DAO to delete it. label records where to resume, so when the DAO
 * suspends, control comes back into case 1.
 */
package com.garvevo.videodownloader.ui.history;

import app.data.Site;
import app.data.SiteRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Deletes the history entry shown at a row (the delete button's work; run on the IO dispatcher).
 * The row then goes when the history flow emits the list without that site.
 */
public final class DeleteHistoryEntryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryListViewModel viewModel;
    public final BaseQuickAdapter adapter;
    public final int position;
    public final SiteRepository siteRepository;
    /**
     * 0 before the DAO call and 1 after it; any other value reaches the default branch.
     */
    private int label;

    public DeleteHistoryEntryCoroutine(HistoryListViewModel viewModel, BaseQuickAdapter adapter, int position,
            SiteRepository siteRepository, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.adapter = adapter;
        this.position = position;
        this.siteRepository = siteRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteHistoryEntryCoroutine(viewModel, adapter, position, siteRepository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteHistoryEntryCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The list may have changed since the click; a position past its end deletes nothing.
                if (position < 0 || position >= adapter.data.size()) {
                    return Unit.INSTANCE;
                }
                Site site = (Site) adapter.data.get(position);
                // Set before the call, so a delete that suspends resumes into case 1 rather than
                // running the lookup again.
                label = 1;
                Object deleted = siteRepository.dao.delete(site, this);
                // Returning the suspension marker tells the caller this coroutine is paused; the
                // DAO resumes it later through this same object.
                if (deleted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return deleted;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // A failed delete comes back as a failure result and is rethrown here.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
