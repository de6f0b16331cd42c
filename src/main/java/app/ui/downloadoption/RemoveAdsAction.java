package app.ui.downloadoption;

import androidx.fragment.app.FragmentActivity;

import app.billing.BillingManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import xf.p_2;

public final class RemoveAdsAction extends sf.h_2 implements p_2 {
    public final DownloadOptionFragment fragment;

    public RemoveAdsAction(DownloadOptionFragment downloadOptionFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = downloadOptionFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation completion) {
        return new RemoveAdsAction(fragment, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((RemoveAdsAction) c((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadOptionFragment downloadOptionFragment = fragment;
        BillingManager billingManager = downloadOptionFragment.myBillingClient;
        // myBillingClient must be assigned before the first click; when it is null this path
        // throws and never returns.
        if (billingManager != null) {
            FragmentActivity requireActivity = downloadOptionFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // The billing flow is launched from the hosting activity; requireActivity throws if
            // the fragment is detached.
            billingManager.launchBillingFlow(requireActivity);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myBillingClient");
        throw null;
    }
}
