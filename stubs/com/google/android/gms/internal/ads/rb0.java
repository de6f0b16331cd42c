package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): rb0, an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class rb0 implements ff1 {
    public rb0(Object p0, Object p1, int p2) {
    }
}
