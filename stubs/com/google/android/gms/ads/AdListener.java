package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads AdListener, the base of AdFailedListener. Empty by default, as in
 * the SDK.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {}
}
