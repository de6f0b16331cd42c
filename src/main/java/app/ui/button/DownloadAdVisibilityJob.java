/*
 * Hides a download-screen native ad view or refreshes its ad, driven by a boolean: true sets the
 * view to GONE and pushes 8 into its visibilityFlow, and false requests a new ad from the view's
 * AdLoader when none is loading. Each call to create or invoke makes a fresh copy holding the
 * boolean and the continuation, and invokeSuspend runs on that copy.
 */
package app.ui.button;

import android.os.RemoteException;

import com.garvevo.videodownloader.customViews.NativeAdViewDownloadFragment;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import adutil.AdLog;

public final class DownloadAdVisibilityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final NativeAdViewDownloadFragment fragment;
    
    /**
     * Set on each copy right after construction; invokeSuspend reads it, and true means hide.
     */
    public boolean visible;

    public DownloadAdVisibilityJob(NativeAdViewDownloadFragment fragment, kotlin.coroutines.Continuation completion) {
        // Arity 2 is the boolean argument plus the continuation.
        super(2, completion);
        this.fragment = fragment;
    }
    
        @Override
    public final Object invoke(Object p1, Object obj) {
         boolean value = ((Boolean) p1).booleanValue();
         kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
         // The copy runs at once, inside this call, with Unit as its previous result.
         DownloadAdVisibilityJob  glide_download_status = new DownloadAdVisibilityJob(this.fragment, completion);
         glide_download_status.visible = value;
                
            ((DownloadAdVisibilityJob) glide_download_status).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
        
        @Override
   public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
    DownloadAdVisibilityJob  glide_download_status = new DownloadAdVisibilityJob(this.fragment, completion);
    glide_download_status.visible = ((Boolean) obj).booleanValue();
    
    return glide_download_status;
}


        @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
          boolean value = this.visible;
            NativeAdViewDownloadFragment nativeAdViewDownloadFragment = this.fragment;
            if (value) {
                nativeAdViewDownloadFragment.setVisibility(8);
                Integer num = new Integer(8);
                nativeAdViewDownloadFragment.visibilityFlow.setValue(num);
            } else {
                AdLoader adLoader = nativeAdViewDownloadFragment.getAdLoader();
                boolean bool = false;
                try {
                    // The loading check goes through the loader's delegate and can throw
                    // RemoteException.
                    bool = adLoader.delegate.isLoading();
                } catch (RemoteException e) {
                    AdLog.error("Failed to check if ad is loading.", e);
                    // Treating a failed check as not loading means a new request is sent anyway.
                    bool = false;
                }
                // request a new ad unless one is already loading
                if (!bool) {
                    AdLoader adLoader2 = nativeAdViewDownloadFragment.getAdLoader();
                    adLoader2.loadAd(new AdRequest.Builder().build());
                }
            }
            return Unit.INSTANCE;
        }
        


}
