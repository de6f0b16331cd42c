package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): jg0, an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class jg0 implements ff1 {
    public jg0(ff1 p0, sg0 p1, adfactories.TaggedProviderFactory p2) {
    }
}
