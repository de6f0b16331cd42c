package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): holder of internal providers C and g. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public final class d20 {
    public static final ff1 C = new he0();

    public static final ff1 g = new he0();

    private d20() {}
}
