package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads FullScreenContentCallback, the base of AdCallback and
 * InterstitialShowCallback. Empty by default, as in the SDK.
 */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}
