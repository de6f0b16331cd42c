package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): ye0, an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class ye0 implements ff1 {
    public ye0(ff1 p0, int p1) {
    }
}
