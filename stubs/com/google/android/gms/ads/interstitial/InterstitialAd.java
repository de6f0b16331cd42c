package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for Google Mobile Ads InterstitialAd. The app only calls the static load; the stand-in
 * loads nothing and reports "no fill" to the callback (see MobileAds). The SDK's implementation
 * class is com.google.android.gms.internal.ads.un.
 */
public abstract class InterstitialAd {
    /** Always ends in callback.onAdFailedToLoad with "no fill". */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Unlike the SDK, this ignores context and request and never calls onAdLoaded.
        MobileAds.reportNoFill(adUnitId, callback::onAdFailedToLoad);
    }
}
