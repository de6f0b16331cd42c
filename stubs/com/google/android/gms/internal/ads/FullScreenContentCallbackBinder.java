package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the Google Mobile Ads binder-side wrapper of a FullScreenContentCallback:
 * it only holds the callback.
 */
public class FullScreenContentCallbackBinder {
    public final FullScreenContentCallback callback;

    public FullScreenContentCallbackBinder(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
