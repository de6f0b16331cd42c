package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): id0, an internal Dagger factory that only holds
 * its inputs. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public final class id0 implements ff1 {
    public final ff1 p0;
    public final ff1 p1;
    public final ze1 p2;
    public final ff1 p3;
    public final ff1 p4;
    public final he0 p5;
    public final wz p6;
    public final int p7;

    public id0(ff1 p0, ff1 p1, ze1 p2, ff1 p3, ff1 p4, he0 p5, wz p6, int p7) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
    }
}
