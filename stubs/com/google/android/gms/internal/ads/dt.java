package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the Google Mobile Ads remote rewarded ad binder (minified name dt):
 * q1 = set the callbacks holder, M2 = show(activity wrapper).
 */
public interface dt {
    void q1(Object callbacks) throws RemoteException;

    void M2(com.google.android.gms.dynamic.IObjectWrapper activity) throws RemoteException;

    /**
     * The callbacks holder of a rewarded ad (`ad.c`): F = FullScreenContentCallback,
     * G = OnUserEarnedRewardListener.
     */
    final class Callbacks {
        public FullScreenContentCallback F;
        public Object G;
    }
}
