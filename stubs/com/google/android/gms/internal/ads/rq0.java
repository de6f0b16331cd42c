package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): rq0, an internal Dagger factory that keeps
 * nothing of its inputs. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public final class rq0 implements ff1 {
    public rq0(ff1 p0, ff1 p1, ff1 p2) {
    }
}
