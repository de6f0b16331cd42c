package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): l40, an internal Dagger factory that keeps
 * nothing of its inputs. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public final class l40 implements ff1 {
    public l40(ze1 p0, ff1 p1, ff1 p2, ff1 p3, ff1 p4, wz p5, int p6) {
    }

    /** The same factory as the ad component (o00) builds it. */
    public l40(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, int p6) {
    }
}
