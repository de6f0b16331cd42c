/*
 * Reacts to each Boolean emitted from the ad-free flow that DownloadOptionFragment collects by
 * hiding or showing the fragment's remove-ads row.
 */
package app.ui.downloadoption;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdsWrapperVisibilityAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final DownloadOptionFragment fragment;

    public AdsWrapperVisibilityAction(DownloadOptionFragment downloadOptionFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = downloadOptionFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        AdsWrapperVisibilityAction adsWrapperVisibilityAction = new AdsWrapperVisibilityAction(fragment, completion);
        // The emitted Boolean is copied into Z$0 on the new instance; invokeSuspend reads only
        // that field.
        adsWrapperVisibilityAction.Z$0 = ((Boolean) obj).booleanValue();
        return adsWrapperVisibilityAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every emission builds a fresh instance, so Z$0 is never shared between runs; the Unit
        // passed to invokeSuspend is only the resume result.
        return ((AdsWrapperVisibilityAction) create(((Boolean) obj).booleanValue(), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadOptionFragment downloadOptionFragment = fragment;
        // true gives View.GONE (8) and false gives View.VISIBLE (0).
        if (Z$0) {
            downloadOptionFragment.getBinding().removeAdsWrapper.setVisibility(8);
        } else {
            downloadOptionFragment.getBinding().removeAdsWrapper.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
