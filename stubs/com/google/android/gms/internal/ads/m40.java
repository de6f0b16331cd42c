package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): m40, an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class m40 implements ff1 {
    public m40(u40 p0, qz p1, int p2) {
    }
}
