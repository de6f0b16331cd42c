/*
 * Coroutine body that empties the site history. Each launch goes through create, which copies the
 * fragment into a fresh instance, and then invokeSuspend runs once to the end. It has no
 * suspension point, so it keeps no resume state and returns Unit right after the delete.
 */
package app.history;

import com.garvevo.videodownloader.ui.history.HistoryFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Clears the browsing history after the history menu's confirmation (DispatchHolder kind 12, on the
 * IO dispatcher): every Site is deleted, and the list empties when the history flow emits again.
 */
public final class HistoryFragmentTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryFragment fragment;

    public HistoryFragmentTask(HistoryFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HistoryFragmentTask(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is made for each call, and it is run with Unit as its first result.
        return ((HistoryFragmentTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, before anything is deleted.
        ResultKt.throwOnFailure(result);
        // Blocking delete: this runs on the IO dispatcher.
        fragment.getSiteRepository().dao.deleteAll();
        return Unit.INSTANCE;
    }
}
