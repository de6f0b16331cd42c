package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): da0, an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class da0 implements ff1 {
    public da0(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
    }
}
