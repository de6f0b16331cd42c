package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): id0, an internal Dagger factory that keeps
 * nothing of its inputs. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public final class id0 implements ff1 {
    public id0(ff1 p0, ff1 p1, ze1 p2, ff1 p3, ff1 p4, he0 p5, wz p6, int p7) {
    }
}
