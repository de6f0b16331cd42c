package l9;

import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads remote interstitial binder (minified name l9.g0_2):
 * n0 = setFullScreenContentCallback, B0 = show(activity wrapper).
 */
public interface g0_2 {
    void n0(o_2 callback) throws RemoteException;

    void B0(com.google.android.gms.dynamic.IObjectWrapper activity) throws RemoteException;
}
