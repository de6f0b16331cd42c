/*
 * Suspend lambda that moves the browser WebView one step back in its history. Each invoke builds a
 * new instance through create and runs the body at once, returning Unit without suspending.
 */
package app.browser;

import app.databinding.BrowserBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GoBackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserBinding binding;

    public GoBackCoroutine(BrowserBinding browserBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = browserBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GoBackCoroutine(this.binding, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((GoBackCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the WebView is touched.
        ResultKt.throwOnFailure(result);
        // At the start of the history canGoBack is false and nothing happens, so repeated presses
        // stop at the first page.
        if (this.binding.webView.canGoBack()) {
            this.binding.webView.goBack();
        }
        return Unit.INSTANCE;
    }

    /** Kotlin call form GoBackCoroutine(binding)(value): a new instance runs the body once for value. */
    public GoBackCoroutine(BrowserBinding browserBinding) {
        this(browserBinding, (Continuation) null);
    }

    public final Object invoke(Object value) {
        return ((GoBackCoroutine) create(value, null)).invokeSuspend(Unit.INSTANCE);
    }
}
