package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): z80, an internal Dagger factory that keeps
 * nothing of its inputs. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public final class z80 implements ff1 {
    public z80(ff1 p0, int p1) {
    }
}
