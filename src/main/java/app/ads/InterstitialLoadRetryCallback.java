/*
 * Writes the results of InterstitialAdLoaderWithRetry's loads back into its fields. Both outcomes
 * clear loading, so the loader's guard admits the next loadAd.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.util.DelayedAction;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.st;

import org.jetbrains.annotations.NotNull;

/**
 * Load callback of the ad requested by {@link InterstitialAdLoaderWithRetry};
 * a failed load is retried after a delay.
 */
public final class InterstitialLoadRetryCallback extends AdLoadCallback {

    @NotNull
    public final InterstitialAdLoaderWithRetry loader;

    public InterstitialLoadRetryCallback(@NotNull InterstitialAdLoaderWithRetry loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdLoaded(Object object) {
        st ad = (st) object;
        Log.d(loader.tag, "Ad was loaded.");
        loader.ad = ad;
        loader.loading = false;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d(loader.tag, adError.toString());
        loader.ad = null;
        loader.loading = false;

        // While retryCount is below 5, a DelayedAction for the loader is posted to the main looper
        // to run after 3000 ms; otherwise retryCount goes back to 0.
        if (loader.retryCount < 5) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(7, loader), 3000L);
        } else {
            loader.retryCount = 0;
        }
    }
}
