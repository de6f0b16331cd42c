package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Stand-in for the Google Mobile Ads InterstitialAd implementation (minified name un): `c` is the
 * remote interstitial it forwards to. The Mobile Ads stand-in never loads an ad, so no instance is
 * made by the stand-in itself.
 */
public class un extends InterstitialAd {
    public RemoteInterstitialAd c;
}
