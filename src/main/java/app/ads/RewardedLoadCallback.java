/*
 * Writes the results of RewardedInterstitialAdLoader's loads back into its fields. Success stores
 * the ad and resets the attempt count. Failure counts the attempt and, within maxRetries, launches
 * RetryLoadCoroutine on the main dispatcher in the loader's scope.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.nt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.jetbrains.annotations.NotNull;

/**
 * Load callback of the rewarded ad requested by {@link RewardedInterstitialAdLoader};
 * a failed load is retried until the loader's retry limit is passed.
 */
public final class RewardedLoadCallback extends AdLoadCallback {

    @NotNull
    public final RewardedInterstitialAdLoader loader;

    public RewardedLoadCallback(@NotNull RewardedInterstitialAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdLoaded(Object object) {
        nt ad = (nt) object;
        Intrinsics.checkNotNullParameter(ad, "ad");
        RewardedInterstitialAdLoader rewardedInterstitialAdLoader = this.loader;
        Log.d(rewardedInterstitialAdLoader.tag, "onAdLoaded() called with: ad = " + ad);
        rewardedInterstitialAdLoader.ad = ad;
        // Resetting here gives each later run of failures the full number of retries.
        rewardedInterstitialAdLoader.loadAttempts = 0;
        rewardedInterstitialAdLoader.loading = false;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        RewardedInterstitialAdLoader rewardedInterstitialAdLoader = this.loader;
        Log.d(rewardedInterstitialAdLoader.tag, "onAdFailedToLoad() called with: error = " + adError);
        rewardedInterstitialAdLoader.loadAttempts++;
        // The count rises before the check, so with maxRetries 5, failures one to five each launch
        // a retry, and the sixth resets loadAttempts to 0 and launches none.
        if (rewardedInterstitialAdLoader.loadAttempts <= rewardedInterstitialAdLoader.maxRetries) {
            // loading is cleared before the retry launches so that loadAd's guard does not block
            // the new request.
            rewardedInterstitialAdLoader.loading = false;
            MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
            RetryLoadCoroutine retryBlock = new RetryLoadCoroutine(rewardedInterstitialAdLoader, null);
            kotlinx.coroutines.CoroutineScope scope = rewardedInterstitialAdLoader.scope;
            BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, retryBlock);
        } else {
            rewardedInterstitialAdLoader.loadAttempts = 0;
            // Clearing loading lets a later showAd or dismissal start loading again, with the
            // attempt count back at 0.
            rewardedInterstitialAdLoader.loading = false;
        }
    }
}
