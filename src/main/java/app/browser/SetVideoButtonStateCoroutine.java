package app.browser;

import android.util.Log;

import app.databinding.BrowserBinding;
import app.ui.button.LoadState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;

/**
 * Collector step for load-state emissions. Each emitted LoadState becomes the video button's state
 * and is logged under the view model's tag.
 */
public final class SetVideoButtonStateCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final BrowserViewModel this$0;
    public final BrowserBinding $binding;

    public SetVideoButtonStateCoroutine(BrowserBinding browserBinding, BrowserViewModel browserViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = browserViewModel;
        this.$binding = browserBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetVideoButtonStateCoroutine coroutine = new SetVideoButtonStateCoroutine(this.$binding, this.this$0, continuation);
        // invokeSuspend reads the emitted value back from L$0, so it must be stored here before
        // the body runs.
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetVideoButtonStateCoroutine) create((LoadState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LoadState loadState = (LoadState) this.L$0;
        // name() needs a non-null emission; a null LoadState would throw here.
        Log.d(this.this$0.tag, "setupDefaultView() called with " + loadState.name());
        this.$binding.videoButton.setVideoButtonState(loadState);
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
