package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): zd0, an internal Dagger factory that keeps
 * nothing of its inputs. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public final class zd0 implements ff1 {
    public zd0(ff1 p0, ff1 p1, ff1 p2, ze1 p3, ff1 p4, ff1 p5, he0 p6, ff1 p7, int p8) {
    }

    /** The same factory as the ad component (o00) builds it. */
    public zd0(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, int p8) {
    }
}
