package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): ii0, an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class ii0 implements ff1 {
    public ii0(ff1 p0, fi0 p1) {
    }
}
