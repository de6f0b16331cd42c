package app.browser;

import app.databinding.BrowserBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda for the reload button. It reloads the page and ends the refresh indicator.
 */
public final class ReloadPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserBinding binding;

    public ReloadPageCoroutine(BrowserBinding browserBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = browserBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReloadPageCoroutine(this.binding, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ReloadPageCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BrowserBinding browserBinding = this.binding;
        browserBinding.webView.reload();
        // The indicator is cleared as soon as the reload is requested, not when loading finishes,
        // because reload() returns without waiting for the page.
        browserBinding.swipeRefresh.setRefreshing(false);
        return Unit.INSTANCE;
    }

    /**
     * Kotlin call form ReloadPageCoroutine(binding, viewModel)(value), used by the reload button: a
     * new instance runs the body once for value. The view model is not needed for a reload.
     */
    public ReloadPageCoroutine(BrowserBinding browserBinding, BrowserViewModel browserViewModel) {
        this(browserBinding, (Continuation) null);
    }

    public final Object invoke(Object value) {
        return ((ReloadPageCoroutine) create(value, null)).invokeSuspend(Unit.INSTANCE);
    }
}
