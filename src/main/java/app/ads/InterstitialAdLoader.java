/*
 * Loads and shows plain interstitial ads. loadAd starts a new request on every call, and
 * InterstitialLoadCallback stores the result in ad or clears it on failure. showAd takes the
 * stored ad, empties the field and starts the next load at once. It then attaches an
 * InterstitialShowCallback and shows the taken ad through its remote object. When nothing is
 * stored, the dismissal callback gets TRUE right away and no load is started.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.garvevo.videodownloader.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.FullScreenContentCallbackBinder;
import com.google.android.gms.internal.ads.RemoteInterstitialAd;
import com.google.android.gms.internal.ads.un;

import app.data.AddFreeManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import adutil.AdLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interstitial Ad Loader
 */
public final class InterstitialAdLoader {

    @NotNull
    public final Context context;

    @NotNull
    public final String tag = "InterstitialAdLoader";

    public final AdRequest adRequest;

    /**
     * The interstitial ad.
     */
    @Nullable
    public InterstitialAd ad;

    /**
     * simpleDataStore is only null-checked; nothing from it is kept.
     */
    public InterstitialAdLoader(@NotNull Context context, @NotNull AddFreeManager simpleDataStore) {
        Intrinsics.checkNotNullParameter(simpleDataStore, "simpleDataStore");
        this.context = context;
        // One request is built here and reused by every load.
        this.adRequest = new AdRequest.Builder().build();
    }

    /**
     * Loads an ad.
     */
    public final void loadAd() {
        // Nothing guards against a load already in flight, so each call starts another request,
        // and the last result to arrive decides ad.
        Log.d(tag, "loadAd() called");
        String adUnitId = context.getString(R.string.admob_interstitial_ads_id);
        InterstitialLoadCallback callback = new InterstitialLoadCallback(this);
        InterstitialAd.load(context, adUnitId, adRequest, callback);
    }

    /**
     * The name VideoDownloaderApp calls at start-up for {@link #loadAd()}.
     */
    public final void load() {
        loadAd();
    }

    /**
     * Shows the ad with the default (empty) dismissal callback; the form the Kotlin screens call.
     */
    public final void showAd(@NotNull FragmentActivity activity) {
        showAd(this, activity);
    }

    /**
     * Shows the ad, or reports a dismissal right away when none is loaded.
     */
    public static void showAd(@NotNull InterstitialAdLoader loader, @NotNull FragmentActivity activity) {
        // The dismissal callback is fixed to IGNORE_DISMISSED here rather than supplied by the
        // caller.
        Function1 factory = lambdas.SharedLambdas.IGNORE_DISMISSED;
        InterstitialAd ad = loader.ad;
        if (ad != null) {
            // The taken ad is kept in an ObjectRef so InterstitialShowCallback can clear it from
            // inside its events.
            ObjectRef holder = new ObjectRef();
            holder.element = ad;
            // The field is emptied before loadAd so the next load's result can fill it while the
            // taken ad is shown from holder.
            loader.ad = null;
            loader.loadAd();
            ad = (InterstitialAd) holder.element;
            if (ad != null) {
                InterstitialShowCallback callback = new InterstitialShowCallback(loader, holder, factory);
                un remoteAd = (un) ad;
                try {
                    // When the remote object is null, no callback is attached, and the show step
                    // below finds the same null and does nothing.
                    RemoteInterstitialAd remoteCallback = remoteAd.c;
                    if (remoteCallback != null) {
                        FullScreenContentCallbackBinder fullScreenCallbackWrapper = new FullScreenContentCallbackBinder(callback);
                        remoteCallback.setFullScreenContentCallback(fullScreenCallbackWrapper);
                    }
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
            }
            // Read again before showing, because the callback attached above clears holder.element on
            // dismissal or a failed show.
            ad = (InterstitialAd) holder.element;
            if (ad != null) {
                un remoteAd = (un) ad;
                try {
                    RemoteInterstitialAd remoteCallback = remoteAd.c;
                    if (remoteCallback != null) {
                        IObjectWrapper wrapped = ObjectWrapper.wrap(activity);
                        remoteCallback.show(wrapped);
                    }
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
            }
        } else {
            // No ad is loaded: report dismissal with TRUE at once; this path starts no load.
            factory.invoke(Boolean.TRUE);
        }
    }
}
