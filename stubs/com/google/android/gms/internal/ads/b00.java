package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): the SDK's internal Dagger component, with the
 * provider fields the merged code reads. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public class b00 {
    public ff1 b0;
    public ff1 c0;
    public ff1 h;
    public ff1 g;
    public ze1 w;
    public wz e;
}
