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

    public qz d;
    public xz I;
    public oz K;
    public uz U;
    public yz V;
    public ff1 p;
    public ff1 j;
    public ff1 J;
    public ff1 i;
    public ff1 f;
    public ff1 W;
    public ff1 q;
    public ff1 o;
    public ff1 M;
    public ff1 H;
    public ff1 l;
    public ff1 r;
    public ff1 N;
    public ff1 x;
    public ff1 s;
    public ff1 P;
    public ff1 u;
    public ff1 t;
    public ff1 G;
    public ff1 O;
    public ff1 n;
    public ff1 B;
}
