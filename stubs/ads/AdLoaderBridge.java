package ads;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import adclient.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.gk;

/**
 * Stand-in for the Google Mobile Ads remote AdLoader builder (what AdLoader.Builder drives): it
 * keeps the listeners and options the app sets, and buildLoader makes the remote loader. That
 * loader loads nothing and never touches the network: each load is recorded and answered with
 * "no fill" to the AdListener (see MobileAds), so the app's native ad views hide themselves.
 */
public class AdLoaderBridge {
    public final String adUnitId;
    public NativeAdListenerWrapper nativeAdListener;
    public AdListenerWrapper adListener;
    public gk nativeAdOptions;

    public AdLoaderBridge(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }

    public void setNativeAdOptions(gk options) throws RemoteException {
        this.nativeAdOptions = options;
    }

    /** Builds the remote loader. */
    public AdLoader.Remote buildLoader() throws RemoteException {
        return new AdLoader.Remote() {
            @Override
            public boolean h() {
                return false;
            }

            @Override
            public void a(com.google.android.gms.ads.AdRequest request) {
                MobileAds.reportNoFill(adUnitId, error -> {
                    AdListenerWrapper wrapper = adListener;
                    if (wrapper != null && wrapper.a != null) {
                        wrapper.a.onAdFailedToLoad(error);
                    }
                });
            }
        };
    }
}
