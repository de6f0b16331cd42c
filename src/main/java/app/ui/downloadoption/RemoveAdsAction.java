/*
 * Starts the purchase flow when the remove-ads row is clicked, using the billing manager held by
 * DownloadOptionFragment and the fragment's host activity.
 */
package app.ui.downloadoption;

import androidx.fragment.app.FragmentActivity;

import app.billing.BillingManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveAdsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadOptionFragment fragment;

    public RemoveAdsAction(DownloadOptionFragment downloadOptionFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = downloadOptionFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // The click value is dropped and only the fragment reference is copied.
        return new RemoveAdsAction(fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveAdsAction) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadOptionFragment downloadOptionFragment = fragment;
        // The field is read at click time, not when the handler was created, so it only has to be
        // set before the first click.
        BillingManager billingManager = downloadOptionFragment.myBillingClient;
        if (billingManager != null) {
            // requireActivity throws if the fragment has no host activity.
            FragmentActivity requireActivity = downloadOptionFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            billingManager.launchBillingFlow(requireActivity);
            return Unit.INSTANCE;
        }
        // A null billing manager is reported as an uninitialized myBillingClient and the click
        // handler fails.
        Intrinsics.throwUninitializedPropertyAccessException("myBillingClient");
        throw null;
    }
}
