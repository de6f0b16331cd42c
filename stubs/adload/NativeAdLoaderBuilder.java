package adload;

import android.content.Context;
import android.os.RemoteException;

import ads.AdLoaderBridge;
import com.google.android.gms.ads.AdLoader;

/**
 * Stand-in for Google Mobile Ads AdLoader.Builder(context, adUnitId): service = the remote builder
 * the app sets listeners and options on; build() = the AdLoader (a no-op loader if building
 * fails, as in the SDK).
 */
public class NativeAdLoaderBuilder {
    public final Context context;
    public final AdLoaderBridge service;

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
        // Unlike AdLoader.Builder, which rejects a null context, this stub stores whatever context
        // it is given without a check.
        this.context = context;
        this.service = new AdLoaderBridge(adUnitId);
    }

    public AdLoader build() {
        try {
            return new AdLoader(context, service.buildLoader());
        } catch (RemoteException e) {
            adutil.AdLog.error("Failed to build AdLoader.", e);
            return new AdLoader(context, new adclient.NoOpAdLoader(new adclient.NoOpAdLoaderClient()));
        }
    }
}
