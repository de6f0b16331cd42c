package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): holder of internal providers C and g. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public final class d20 {
    public static final ff1 C = new he0();

    public static final ff1 g = new he0();

    private d20() {}

    public static final ff1 y = new he0();
    public static final ff1 p = new he0();
    public static final ff1 q = new he0();
    public static final ff1 x = new he0();
    public static final ff1 A = new he0();
    public static final he0 v = new he0();
    public static final he0 w = new he0();
    public static final he0 z = new he0();
}
