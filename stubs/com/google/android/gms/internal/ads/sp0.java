package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): sp0, an internal Dagger factory that keeps
 * nothing of its inputs. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public final class sp0 implements ff1 {
    public sp0(ff1 p0, int p1) {
    }
}
