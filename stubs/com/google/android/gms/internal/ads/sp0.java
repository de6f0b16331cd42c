package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): sp0, an internal Dagger factory that only holds
 * its inputs. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public final class sp0 implements ff1 {
    public final ff1 p0;
    public final int p1;

    public sp0(ff1 p0, int p1) {
        this.p0 = p0;
        this.p1 = p1;
    }
}
