/*
 * Routes the ads SDK's full-screen events to one of three owners, chosen by kind. For the two
 * loader kinds, a dismissal or a failed show clears the owner's ad and consumes one pending show
 * if there is one. It then tells the caller's Function1 whether a pending show was consumed and
 * starts the next load. RewardedInterstitialAdLoader.showAd creates kind 0 for its own ad and kind
 * 1 for the fallback ad of InterstitialAdLoaderWithRetry. For kind 2, the dismissal and shown
 * events go to the remote object held by the sr-cast callback, and events a kind has no case for
 * pass with no effect.
 */
package app.ads;

import android.util.Log;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.kp;
import com.google.android.gms.internal.ads.sr;

import kotlin.jvm.functions.Function1;
import adutil.AdLog;

import org.jetbrains.annotations.NotNull;

/**
 * Full screen content callback shared by the rewarded loaders (kind 0 and 1)
 * and the mediation adapter (kind 2).
 */
public final class AdCallback extends FullScreenContentCallback {

    /**
     * With 0, owner is a RewardedInterstitialAdLoader; with 1, an InterstitialAdLoaderWithRetry;
     * with 2, an AbstractAdViewAdapter, and callback is a MediationInterstitialListener cast to sr.
     */
    public final int kind;

    @NotNull
    public final Object owner;

    public final Object callback;

    /**
     * No check ties kind to the types of owner and callback; a mismatch shows up only as a
     * ClassCastException when an event arrives.
     */
    public AdCallback(int kind, Object loader, Function1 continuation) {
        super();
        this.kind = kind;
        this.owner = loader;
        this.callback = continuation;
    }

    public AdCallback(@NotNull AbstractAdViewAdapter adViewAdapter, @NotNull MediationInterstitialListener continuation) {
        super();
        this.kind = 2;
        this.owner = adViewAdapter;
        this.callback = continuation;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Object cont = this.callback;
        Object loader = this.owner;
        switch (kind) {
            case 0:
                RewardedInterstitialAdLoader rewardedLoader = (RewardedInterstitialAdLoader) loader;
                Log.d(rewardedLoader.tag, "Ad dismissed fullscreen content.");
                // The ad is cleared first because loadAd only starts a request while ad is null
                // and no load runs; without this, the reload below would be skipped.
                rewardedLoader.ad = null;
                // Example: pendingShows 2 becomes 1 and the continuation gets true; at 0 it stays
                // 0 and gets false, so this step never takes the count below zero.
                boolean wasPending = rewardedLoader.pendingShows > 0;
                if (wasPending) {
                    rewardedLoader.pendingShows--;
                }
                ((Function1) cont).invoke(wasPending);
                rewardedLoader.loadAd();
                break;
            case 1:
                InterstitialAdLoaderWithRetry rewardAd = (InterstitialAdLoaderWithRetry) loader;
                Log.d(rewardAd.tag, "Ad dismissed fullscreen content.");
                rewardAd.ad = null;
                boolean wasRewardPending = rewardAd.pendingShows > 0;
                if (wasRewardPending) {
                    rewardAd.pendingShows--;
                }
                ((Function1) cont).invoke(wasRewardPending);
                rewardAd.loadAd();
                break;
            // Any kind other than 0 and 1 lands here, so callback must be the listener cast to sr.
            default:
                sr adapter = (sr) cont;
                // Throws IllegalStateException with this message when called off the main thread,
                // before anything is logged or forwarded.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    ((kp) adapter.G).p();
                } catch (RemoteException e) {
                    // The RemoteException is logged and not rethrown.
                    AdLog.error("#007 Could not call remote method.", e);
                }
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NotNull AdError adError) {
        Object cont = this.callback;
        Object loaderFactory = this.owner;
        // There is no default branch, so a failed show does nothing for kind 2. Kinds 0 and 1
        // repeat the clear, count and reload steps used on dismissal.
        switch (kind) {
            case 0:
                RewardedInterstitialAdLoader rewardedLoader = (RewardedInterstitialAdLoader) loaderFactory;
                Log.e(rewardedLoader.tag, "Ad failed to show fullscreen content.");
                rewardedLoader.ad = null;
                boolean wasPending = rewardedLoader.pendingShows > 0;
                if (wasPending) {
                    rewardedLoader.pendingShows--;
                }
                ((Function1) cont).invoke(wasPending);
                rewardedLoader.loadAd();
                break;
            case 1:
                InterstitialAdLoaderWithRetry rewardAd = (InterstitialAdLoaderWithRetry) loaderFactory;
                Log.e(rewardAd.tag, "Ad failed to show fullscreen content.");
                rewardAd.ad = null;
                boolean wasRewardPending = rewardAd.pendingShows > 0;
                if (wasRewardPending) {
                    rewardAd.pendingShows--;
                }
                ((Function1) cont).invoke(wasRewardPending);
                rewardAd.loadAd();
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        // Only kind 0 logs impressions and clicks; other kinds do nothing here.
        if (this.kind == 0) {
            Log.d(((RewardedInterstitialAdLoader) owner).tag, "Ad recorded an impression.");
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Kind 1 has no case, so showing the fallback ad logs and forwards nothing.
        switch (kind) {
            case 0:
                Log.d(((RewardedInterstitialAdLoader) owner).tag, "Ad showed fullscreen content.");
                break;
            case 2:
                sr adapter = (sr) callback;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((kp) adapter.G).n();
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
                break;
        }
    }

    @Override
    public final void onAdClicked() {
        if (this.kind == 0) {
            Log.d(((RewardedInterstitialAdLoader) owner).tag, "Ad was clicked.");
        }
    }
}
