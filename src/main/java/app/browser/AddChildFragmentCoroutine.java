/*
 * Suspend lambda that opens a DownloadOptionFragment on top of a BrowserFragment by adding it to
 * that fragment's child fragment manager. create makes a fresh instance bound to the same
 * fragment, and both invoke forms run invokeSuspend on that copy straight away. The body has no
 * suspension point, so it finishes in one call and returns Unit.
 */
package app.browser;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.downloadoption.DownloadOptionFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddChildFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserFragment fragment;

    public AddChildFragmentCoroutine(BrowserFragment browserFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = browserFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddChildFragmentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((AddChildFragmentCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when the resume result holds an exception, so no transaction is
        // begun in that case.
        ResultKt.throwOnFailure(result);
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // Container id 0 places the fragment in no view container, and the back stack entry lets
        // the back button pop it.
        transaction.add(0, new DownloadOptionFragment(), "TAG");
        transaction.addToBackStack(null);
        // commit, unlike commitAllowingStateLoss, throws IllegalStateException if the child
        // manager has already saved its state.
        transaction.commit();
        return Unit.INSTANCE;
    }

    /** Kotlin call form AddChildFragmentCoroutine(fragment)(value): a new instance runs the body once for value. */
    public AddChildFragmentCoroutine(BrowserFragment browserFragment) {
        this(browserFragment, (Continuation) null);
    }

    public final Object invoke(Object value) {
        return ((AddChildFragmentCoroutine) create(value, null)).invokeSuspend(Unit.INSTANCE);
    }
}
