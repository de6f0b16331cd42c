/*
 * Suspend lambda that finishes the activity hosting a BrowserFragment. create binds a fresh
 * instance to the same fragment, and invoke runs invokeSuspend on it at once. The body never
 * suspends, so it completes in one call.
 */
package app.browser;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FinishActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserFragment fragment;

    public FinishActivityCoroutine(BrowserFragment browserFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = browserFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FinishActivityCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FinishActivityCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the activity is looked up.
        ResultKt.throwOnFailure(result);
        BrowserFragment browserFragment = this.fragment;
        Activity activity = browserFragment.getActivity();
        // getActivity returns null once the fragment is detached, so the call then does nothing
        // instead of throwing.
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    /** Kotlin call form FinishActivityCoroutine(fragment)(value): a new instance runs the body once for value. */
    public FinishActivityCoroutine(BrowserFragment browserFragment) {
        // Direct calls pass a null continuation, since this body never suspends and nothing has to
        // resume it.
        this(browserFragment, (Continuation) null);
    }

    public final Object invoke(Object value) {
        return ((FinishActivityCoroutine) create(value, null)).invokeSuspend(Unit.INSTANCE);
    }
}
