package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): zh0, an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class zh0 implements ff1 {
    public zh0(qz p0) {
    }
}
