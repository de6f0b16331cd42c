package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): sq0, an internal Dagger factory that only holds
 * its inputs. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public final class sq0 implements ff1 {
    public final ff1 p0;
    public final ff1 p1;
    public final ff1 p2;

    public sq0(ff1 p0, ff1 p1, ff1 p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }
}
