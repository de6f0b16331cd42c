package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for Google Mobile Ads InterstitialAdLoadCallback, an AdLoadCallback for InterstitialAd.load. */
public class InterstitialAdLoadCallback extends AdLoadCallback {
}
