package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): r40, an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class r40 implements ff1 {
    public r40(ff1 p0, wz p1, gg0 p2, hg0 p3, ff1 p4, ff1 p5, oz p6, ff1 p7, io0 p8) {
    }
}
