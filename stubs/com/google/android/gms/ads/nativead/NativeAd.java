/*
 * Lacks the SDK's asset getters such as getHeadline.
 */
package com.google.android.gms.ads.nativead;

/**
 * Stand-in for Google Mobile Ads NativeAd. The Mobile Ads stand-in never loads a native ad, so no
 * instance is ever handed to the app; the type exists for the loaded-ad listeners.
 */
public abstract class NativeAd {

    /** OnNativeAdLoadedListener: called with a loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
