/*
 * Suspend lambda that mirrors each emitted LoadState onto the video button. The emitted value
 * travels through create into the emitted field of a fresh instance. invokeSuspend reads it back,
 * logs it under the view model's tag and passes it to setVideoButtonState. The body does not
 * suspend, so each emission is handled within its invoke call.
 */
package app.browser;

import android.util.Log;

import app.databinding.BrowserBinding;
import app.ui.button.LoadState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetVideoButtonStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value handed to create. It is null on instances built by the public constructors
     * until create copies a value in.
     */
    public Object emitted;
    public final BrowserViewModel viewModel;
    public final BrowserBinding binding;

    public SetVideoButtonStateCoroutine(BrowserBinding browserBinding, BrowserViewModel browserViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = browserViewModel;
        this.binding = browserBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetVideoButtonStateCoroutine coroutine = new SetVideoButtonStateCoroutine(this.binding, this.viewModel, continuation);
        // invokeSuspend reads the emitted value back from this field, so it must be stored here before
        // the body runs.
        coroutine.emitted = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast makes a non-LoadState value fail here with ClassCastException. The one-argument
        // invoke below skips it, so such a value fails in invokeSuspend instead.
        return ((SetVideoButtonStateCoroutine) create((LoadState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LoadState loadState = (LoadState) this.emitted;
        // name() on a null state throws NullPointerException, so the source flow must not emit
        // null.
        Log.d(this.viewModel.tag, "setupDefaultView() called with " + loadState.name());
        this.binding.videoButton.setVideoButtonState(loadState);
        return Unit.INSTANCE;
    }

    /** Kotlin call form SetVideoButtonStateCoroutine(binding, viewModel)(value): a new instance runs the body once for value. */
    public SetVideoButtonStateCoroutine(BrowserBinding browserBinding, BrowserViewModel browserViewModel) {
        this(browserBinding, browserViewModel, (Continuation) null);
    }

    public final Object invoke(Object value) {
        return ((SetVideoButtonStateCoroutine) create(value, null)).invokeSuspend(Unit.INSTANCE);
    }
}
