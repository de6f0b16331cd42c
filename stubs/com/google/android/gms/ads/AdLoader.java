package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for Google Mobile Ads AdLoader: b (also read as delegate) = the remote loader it drives,
 * a = loadAd(request), the SDK's internal names that the app's code reads. The stand-in's remote
 * loaders load nothing (see ads.AdLoaderBridge).
 */
public class AdLoader {

    /** The remote (binder-side) native ad loader: h = isLoading, a = load(request). */
    public interface Remote {
        boolean h() throws RemoteException;

        void a(AdRequest request) throws RemoteException;

        /** isLoading, the name AdLoader.delegate's callers use. */
        default boolean isLoading() throws RemoteException {
            return h();
        }
    }

    public final Context c;
    public final Remote b;
    public final Remote delegate;

    public AdLoader(Context context, Remote remote) {
        this.c = context;
        this.b = remote;
        this.delegate = remote;
    }

    /** loadAd(request). A RemoteException is only logged, as in the SDK. */
    public void a(AdRequest request) {
        try {
            b.a(request);
        } catch (RemoteException e) {
            adutil.AdLog.error("Failed to load ad.", e);
        }
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
