package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads mediation listener implementation (minified name sr), a
 * MediationInterstitialListener (p9.i_2); G is the remote listener (a kp) it forwards to.
 */
public class sr implements p9.i_2 {
    public Object G;
}
