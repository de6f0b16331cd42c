/*
 * Suspend lambda that shows a DownloadDialogFragment over a BrowserFragment through its child
 * fragment manager. Each call goes through create, which binds a new instance to the same
 * fragment, and then runs invokeSuspend once. There is no suspension point, so the transaction is
 * committed within that single call.
 */
package app.browser;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.download2.DownloadDialogFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddVideoFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserFragment fragment;

    public AddVideoFragmentCoroutine(BrowserFragment browserFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = browserFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddVideoFragmentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((AddVideoFragmentCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any fragment work starts.
        ResultKt.throwOnFailure(result);
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // The fragment is added under container id 0, so it sits in no view container, and
        // addToBackStack makes back navigation remove it again.
        transaction.add(0, new DownloadDialogFragment(), "TAG");
        transaction.addToBackStack(null);
        // A plain commit throws IllegalStateException once the child manager has saved its state.
        transaction.commit();
        return Unit.INSTANCE;
    }

    /** Kotlin call form AddVideoFragmentCoroutine(fragment)(value): a new instance runs the body once for value. */
    public AddVideoFragmentCoroutine(BrowserFragment browserFragment) {
        this(browserFragment, (Continuation) null);
    }

    public final Object invoke(Object value) {
        return ((AddVideoFragmentCoroutine) create(value, null)).invokeSuspend(Unit.INSTANCE);
    }
}
