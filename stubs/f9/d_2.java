package f9;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for Google Mobile Ads AdLoader (minified name f9.d_2; the code also names it
 * adloader.AdLoader and admob.AdLoader, which extend this class): b = the remote loader it drives,
 * a = loadAd(request). The stand-in's remote loaders load nothing (see ads.AdLoaderBridge).
 */
public class d_2 {

    /** The remote (binder-side) native ad loader: h = isLoading, a = load(request). */
    public interface Remote {
        boolean h() throws RemoteException;

        void a(com.google.android.gms.ads.AdRequest request) throws RemoteException;

        /** isLoading, the name adloader.AdLoader's callers use. */
        default boolean isLoading() throws RemoteException {
            return h();
        }
    }

    public final Context c;
    public final Remote b;

    public d_2(Context context, Remote remote) {
        this.c = context;
        this.b = remote;
    }

    /** loadAd(request). A RemoteException is only logged, as in the SDK. */
    public void a(com.google.android.gms.ads.AdRequest request) {
        try {
            b.a(request);
        } catch (RemoteException e) {
            n9.a0_2.k("Failed to load ad.", e);
        }
    }
}
