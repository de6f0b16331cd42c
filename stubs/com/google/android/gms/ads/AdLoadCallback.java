package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads AdLoadCallback: the base of the app's load callbacks
 * (InterstitialLoadRetryCallback, RewardedLoadCallback, and InterstitialAdLoadCallback). Empty by
 * default, as in the SDK.
 */
public abstract class AdLoadCallback {
    /**
     * This takes Object, where the SDK's generic callback takes the ad's own type.
     */
    public void onAdLoaded(Object ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
