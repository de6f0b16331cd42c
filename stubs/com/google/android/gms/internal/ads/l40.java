package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): l40, an internal Dagger factory that only holds
 * its inputs. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public final class l40 implements ff1 {
    public final ze1 p0;
    public final ff1 p1;
    public final ff1 p2;
    public final ff1 p3;
    public final ff1 p4;
    public final wz p5;
    public final int p6;

    public l40(ze1 p0, ff1 p1, ff1 p2, ff1 p3, ff1 p4, wz p5, int p6) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
    }
}
