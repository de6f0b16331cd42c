package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): hg0, an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class hg0 implements ff1 {
    public hg0(qz p0) {
    }
}
