/*
 * Holds one rewarded interstitial ad, which RewardedInterstitialAdLoader uses as its fallback.
 * loadAd starts a request only when no ad is held and none is in flight.
 * InterstitialLoadRetryCallback clears loading and stores or clears the ad. AdCallback with kind 1
 * empties the ad and reloads after a dismissal or failed show.
 */
package app.ads;

import adclient.AdConfig;
import adclient.AdFlag;
import adclient.AdFlags;
import android.content.Context;
import android.util.Log;

import com.garvevo.videodownloader.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.hj;
import com.google.android.gms.internal.ads.hv;
import com.google.android.gms.internal.ads.st;

import app.data.AddFreeManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Rewarded interstitial Ad Loader
 */
public final class InterstitialAdLoaderWithRetry {

    @NotNull
    public final Context context;

    @NotNull
    public final String tag = "InterstitialAdLoader";

    public final AdRequest adRequest;

    /**
     * The loaded ad.
     */
    @Nullable
    public st ad;

    /**
     * True from the start of a request until InterstitialLoadRetryCallback reports a result.
     */
    public boolean loading;
    /**
     * AdCallback decrements it only while it is above 0.
     */
    public int pendingShows;
    public int retryCount;

    public InterstitialAdLoaderWithRetry(@NotNull Context context, @NotNull AddFreeManager simpleDataStore) {
        Intrinsics.checkNotNullParameter(simpleDataStore, "simpleDataStore");
        this.context = context;
        this.adRequest = new AdRequest.Builder().build();
    }

    /**
     * Loads an ad.
     */
    public final void loadAd() {
        // Example: while an ad is held or a request is running, repeated calls do nothing.
        if (ad == null && !loading) {
            loading = true;
            Log.d(tag, "loadAd() called");
            String adUnitId = context.getString(R.string.admob_rewarded_interstitial_ads_id);
            InterstitialLoadRetryCallback callback = new InterstitialLoadRetryCallback(this);
            Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
            AdRequest request = this.adRequest;
            Preconditions.checkNotNull(request, "AdRequest cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            AdFlags.load(context);
            // When both checks pass, the load goes through hv.b.execute and the method returns.
            // Otherwise it runs on this thread, which checkMainThread above requires to be the
            // main thread.
            if ((Boolean) hj.l.n()) {
                AdFlag flag = AdFlags.T7;
                if ((Boolean) AdConfig.INSTANCE.flags.get(flag)) {
                    hv.b.execute(new adload.BackgroundAdLoad(context, adUnitId, request, callback, 9));
                    return;
                }
            }
            new st(context, adUnitId).a(request.a, callback);
        }
    }

    /**
     * The name VideoDownloaderApp calls at start-up for {@link #loadAd()}.
     */
    public final void load() {
        loadAd();
    }
}
