package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): fi0, an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class fi0 implements ff1 {
    public fi0(bi0 p0, oz p1) {
    }
}
