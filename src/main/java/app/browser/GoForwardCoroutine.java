/*
 * Suspend lambda that moves the browser WebView one step forward in its history. Every invoke goes
 * through create to a new instance and runs the body right away, returning Unit without
 * suspending.
 */
package app.browser;

import app.databinding.BrowserBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GoForwardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserBinding binding;

    public GoForwardCoroutine(BrowserBinding browserBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = browserBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GoForwardCoroutine(this.binding, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((GoForwardCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before the WebView is used.
        ResultKt.throwOnFailure(result);
        // At the newest history entry canGoForward is false, so the press does nothing instead of
        // navigating.
        if (this.binding.webView.canGoForward()) {
            this.binding.webView.goForward();
        }
        return Unit.INSTANCE;
    }

    /** Kotlin call form GoForwardCoroutine(binding)(value): a new instance runs the body once for value. */
    public GoForwardCoroutine(BrowserBinding browserBinding) {
        this(browserBinding, (Continuation) null);
    }

    public final Object invoke(Object value) {
        return ((GoForwardCoroutine) create(value, null)).invokeSuspend(Unit.INSTANCE);
    }
}
