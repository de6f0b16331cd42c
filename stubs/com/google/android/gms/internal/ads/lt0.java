package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): lt0, an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class lt0 implements ff1 {
    public lt0(df1 p0) {
    }
}
