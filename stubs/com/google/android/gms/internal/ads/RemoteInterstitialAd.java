package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads remote interstitial binder: it takes the full-screen content
 * callback and is shown over an activity.
 */
public interface RemoteInterstitialAd {
    void setFullScreenContentCallback(FullScreenContentCallbackBinder callback) throws RemoteException;

    void show(com.google.android.gms.dynamic.IObjectWrapper activity) throws RemoteException;
}
