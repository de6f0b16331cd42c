package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads mediation listener implementation (minified name sr), a
 * MediationInterstitialListener; G is the remote listener (a kp) it forwards to.
 */
public class sr implements com.google.android.gms.ads.mediation.MediationInterstitialListener {
    public Object G;
}
