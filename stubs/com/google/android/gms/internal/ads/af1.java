package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): af1, the SDK's Dagger MapFactory (b = its
 * empty-map size hint). The app never runs it.
 */
public final class af1 implements ff1 {
    public static final int b = 0;

    public final java.util.Map<ht0, ff1> map;

    public af1(java.util.Map<ht0, ff1> map) {
        this.map = map;
    }
}
