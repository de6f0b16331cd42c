/*
 * Stores the loaded interstitial in InterstitialAdLoader.ad, where showAd later reads it, or
 * clears that field on failure; no retry is made.
 */
package app.ads;

import android.util.Log;

import org.jetbrains.annotations.NotNull;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of the interstitial ad requested by {@link InterstitialAdLoader}.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @NotNull
    public final InterstitialAdLoader loader;

    public InterstitialLoadCallback(@NotNull InterstitialAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdLoaded(Object object) {
        InterstitialAd interstitialAd = (InterstitialAd) object;
        Log.d(loader.tag, "Ad was loaded.");
        // When several loads overlap, whichever finishes last sets this field.
        loader.ad = interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d(loader.tag, adError.toString());
        // A failure also clears any ad an earlier load stored.
        loader.ad = null;
    }
}
