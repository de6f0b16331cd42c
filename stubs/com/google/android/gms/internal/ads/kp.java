package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads remote mediation-adapter listener (minified name kp):
 * p = onAdClosed, n = onAdOpened.
 */
public interface kp {
    void p() throws RemoteException;

    void n() throws RemoteException;
}
