/*
 * Loads and shows a rewarded ad, falling back to the InterstitialAdLoaderWithRetry passed in.
 * loadAd runs one request at a time, guarded by ad and loading, and RewardedLoadCallback stores
 * the result or schedules retries in scope. showAd uses this loader's ad when one is held and no
 * load runs, otherwise the fallback's ad, otherwise it reports TRUE at once. AdCallback then
 * clears the used ad and reloads after a dismissal or failed show.
 */
package app.ads;

import adclient.AdConfig;
import adclient.AdFlag;
import adclient.AdFlags;
import android.content.Context;
import android.os.RemoteException;

import androidx.fragment.app.FragmentActivity;

import com.garvevo.videodownloader.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.hj;
import com.google.android.gms.internal.ads.hv;
import com.google.android.gms.internal.ads.nt;
import com.google.android.gms.internal.ads.st;

import app.callbacks.CallbackDispatcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import adutil.AdLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Rewarded Ad Loader
 */
public final class RewardedInterstitialAdLoader {

    @NotNull
    public final Context context;

    @NotNull
    public final InterstitialAdLoaderWithRetry rewardedLoader;

    @NotNull
    public final kotlinx.coroutines.CoroutineScope scope;

    @NotNull
    public final String tag = "RewardVideoLoader";

    /**
     * Counts consecutive failed loads; RewardedLoadCallback raises it, and resets it to 0 on
     * success or once it passes maxRetries.
     */
    public int loadAttempts;
    public final int maxRetries = 5;

    @Nullable
    public nt ad;
    public boolean loading;
    public int pendingShows;

    public RewardedInterstitialAdLoader(@NotNull Context context, @NotNull InterstitialAdLoaderWithRetry rewardedLoader) {
        Intrinsics.checkNotNullParameter(rewardedLoader, "rewardedInterstitialAdLoader");
        this.context = context;
        this.rewardedLoader = rewardedLoader;
        // SupervisorJob keeps one failed child coroutine, such as a retry, from cancelling the
        // scope for later ones.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
    }

    /**
     * Loads an ad.
     */
    public final void loadAd() {
        // Repeated calls do nothing while an ad is held or a request runs.
        if (ad == null && !loading) {
            loading = true;

            // Unlike the other loaders, a fresh request is built for each load.
            AdRequest request = new AdRequest.Builder().build();

            String adUnitId = context.getString(R.string.admob_rewarded_ads_id);
            RewardedLoadCallback callback = new RewardedLoadCallback(this);
            Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            AdFlags.load(context);
            // Same dispatch as InterstitialAdLoaderWithRetry.loadAd: the hv.b.execute path returns
            // early, and the plain path runs on the main thread.
            if ((Boolean) hj.l.n()) {
                AdFlag flag = AdFlags.T7;
                if ((Boolean) AdConfig.INSTANCE.flags.get(flag)) {
                    hv.b.execute(new adload.BackgroundAdLoad(context, adUnitId, request, callback, 8));
                    return;
                }
            }
            AdLog.debug("Loading on UI thread");
            new nt(context, adUnitId).a(request.a, callback);
        }
    }

    /**
     * The name VideoDownloaderApp calls at start-up for {@link #loadAd()}.
     */
    public final void load() {
        loadAd();
    }

    /**
     * Shows the ad, falling back to the rewarded interstitial loader when none is ready.
     */
    public final void showAd(@NotNull FragmentActivity activity, @NotNull Function1 continuation) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        nt ad = this.ad;
        if (ad != null && !loading) {
            AdCallback fullScreenCallback = new AdCallback(0, this, continuation);
            // The callbacks are set on the ad's state before it is handed to the remote object, so
            // events from this show reach AdCallback kind 0.
            ad.c.F = fullScreenCallback;
            ad.c.G = new CallbackDispatcher(3, this);
            try {
                dt remoteAd = ad.a;
                // With a null remote object nothing happens and the continuation is not called.
                if (remoteAd != null) {
                    remoteAd.q1(ad.c);
                    IObjectWrapper wrappedActivity = ObjectWrapper.wrap(activity);
                    remoteAd.M2(wrappedActivity);
                }
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        } else {
            // Reached when no ad of this loader is held or a load is running.
            InterstitialAdLoaderWithRetry myLoader = this.rewardedLoader;
            st interstitialAd = myLoader.ad;
            if (interstitialAd != null) {
                AdCallback fullScreenCallback = new AdCallback(1, myLoader, continuation);
                interstitialAd.c.F = fullScreenCallback;
                interstitialAd.c.G = new CallbackDispatcher(4, myLoader);
                try {
                    dt remoteAd = interstitialAd.a;
                    if (remoteAd != null) {
                        remoteAd.q1(interstitialAd.c);
                        IObjectWrapper wrappedActivity = ObjectWrapper.wrap(activity);
                        remoteAd.M2(wrappedActivity);
                    }
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
            } else {
                // Neither loader has an ad, so the caller is released with TRUE and the fallback
                // starts loading.
                continuation.invoke(Boolean.TRUE);
                myLoader.loadAd();
            }
            // Runs on both fallback paths; the guard in loadAd makes it do nothing while a request
            // is already in flight.
            loadAd();
        }
    }
}
