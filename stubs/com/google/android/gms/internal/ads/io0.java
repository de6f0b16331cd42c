package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): io0, an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class io0 implements ff1 {
    public io0(qz p0, df1 p1, ff1 p2, ff1 p3) {
    }
}
