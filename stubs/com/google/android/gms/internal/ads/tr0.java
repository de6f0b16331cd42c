package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): holder of an internal provider, c. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public final class tr0 {
    public static final he0 c = new he0();

    private tr0() {}

    public static final he0 k = new he0();

    /** Dagger's DaggerCollections.presizedList(size). */
    public static java.util.List v0(int size) {
        return new java.util.ArrayList(size);
    }
}
