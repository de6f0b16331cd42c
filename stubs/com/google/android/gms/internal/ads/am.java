package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads binder-side wrapper of an OnNativeAdLoadedListener (minified
 * name am): kind and the app's listener. The stand-in never loads an ad, so it never calls it.
 */
public class am {
    public final int a;
    public final Object b;

    public am(int kind, Object listener) {
        this.a = kind;
        this.b = listener;
    }
}
