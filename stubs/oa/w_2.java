package oa;

import com.google.android.gms.ads.LoadAdError;

/**
 * A minified name R8 gave to a Mobile Ads class (stand-in).
 *
 * Role "Google Mobile Ads AdLoadCallback" (stand-in; helper c): base of the app's load callbacks
 * (InterstitialLoadRetryCallback, RewardedLoadCallback, and o9.b_2 InterstitialAdLoadCallback).
 * D = onAdLoaded(ad), C = onAdFailedToLoad(LoadAdError); empty by default, as in the SDK.
 * The subclasses call `super(null)`: keep a single one-argument constructor.
 */
public class w_2 {
    public w_2(Object unused) {}

    /** onAdLoaded(ad). */
    public void D(Object ad) {}

    /** onAdFailedToLoad(error). */
    public void C(LoadAdError error) {}
}
