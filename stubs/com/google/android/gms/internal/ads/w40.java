package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): w40, an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class w40 implements ff1 {
    public w40(ff1 p0) {
    }
}
