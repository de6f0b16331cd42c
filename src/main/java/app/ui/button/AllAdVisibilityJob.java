/*
 * Reacts to a boolean for a native ad view: true hides the view and publishes the hidden state,
 * and false asks the view's AdLoader for a fresh ad unless one is already loading. create and
 * invoke each build a copy that carries the boolean in visible plus the given continuation, and
 * invokeSuspend does the work on that copy.
 */
package app.ui.button;

import android.os.RemoteException;

import com.garvevo.videodownloader.customViews.NativeAdViewAllFragment;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import adutil.AdLog;

public final class AllAdVisibilityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * Shared with every copy made by create or invoke.
     */
    public final NativeAdViewAllFragment fragment;
    
    /**
     * Argument for this copy, set right after construction and read only by invokeSuspend; true
     * means hide.
     */
    public boolean visible;

    public AllAdVisibilityJob(NativeAdViewAllFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }
    
        @Override
    public final Object invoke(Object p1, Object obj) {
         // A null or non-Boolean p1 fails here, before any copy is made.
         boolean value = ((Boolean) p1).booleanValue();
         kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
         // The copy runs at once, inside this call, with Unit as its previous result.
         AllAdVisibilityJob  glide_download_status = new AllAdVisibilityJob(this.fragment, completion);
         glide_download_status.visible = value;
                
            ((AllAdVisibilityJob) glide_download_status).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
        
        @Override
   public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
    AllAdVisibilityJob  glide_download_status = new AllAdVisibilityJob(this.fragment, completion);
    glide_download_status.visible = ((Boolean) obj).booleanValue();
    
    return glide_download_status;
}


        @Override
    public final Object invokeSuspend(Object obj) {
        // Unit from invoke passes; a failed result is thrown before the view is touched.
        ResultKt.throwOnFailure(obj);
          boolean value = this.visible;
            NativeAdViewAllFragment nativeAdViewAllFragment = this.fragment;
            if (value) {
                // 8 is View.GONE, and the same number goes into visibilityFlow so its observers
                // see the hidden state.
                nativeAdViewAllFragment.setVisibility(8);
                Integer num = new Integer(8);
                nativeAdViewAllFragment.visibilityFlow.setValue(num);
            } else {
                AdLoader adLoader = nativeAdViewAllFragment.getAdLoader();
                boolean bool = false;
                try {
                    bool = adLoader.delegate.isLoading();
                } catch (RemoteException e) {
                    AdLog.error("Failed to check if ad is loading.", e);
                    // A failed check counts as not loading, so a new ad is still requested.
                    bool = false;
                }
                // request a new ad unless one is already loading
                if (!bool) {
                    AdLoader adLoader2 = nativeAdViewAllFragment.getAdLoader();
                    adLoader2.loadAd(new AdRequest.Builder().build());
                }
            }
            return Unit.INSTANCE;
        }
        


}
