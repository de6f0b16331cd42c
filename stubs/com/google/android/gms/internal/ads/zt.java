package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): zt, an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class zt implements ff1 {
    public zt(Object p0, Object p1, Object p2, int p3) {
    }
}
