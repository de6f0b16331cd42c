package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): bi0, an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class bi0 implements ff1 {
    public bi0(zh0 p0, ff1 p1) {
    }
}
