package dagger.hilt.android.internal.managers;

/**
 * Not Hilt: a minified name R8 gave to several merged library pieces: the Mobile Ads full-screen
 * callback base. Not final, so other merged roles can be added.
 */
public class i_2 {
    // --- Role: Google Mobile Ads FullScreenContentCallback (stand-in; helper c). AdCallback and
    // InterstitialShowCallback extend this class and override these. S = onAdClicked,
    // T = onAdDismissedFullScreenContent, U = onAdFailedToShowFullScreenContent(AdError),
    // V = onAdImpression, W = onAdShowedFullScreenContent. Empty by default, as in the SDK.
    public void S() {}

    public void T() {}

    public void U(c9.y_2 adError) {}

    public void V() {}

    public void W() {}

}
