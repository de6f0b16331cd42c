package com.google.android.gms.ads.mediation;

/** Stand-in for Google Mobile Ads' MediationInterstitialListener; the app only uses it as a type. */
public interface MediationInterstitialListener {
}
