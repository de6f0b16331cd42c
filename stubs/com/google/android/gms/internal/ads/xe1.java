package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): the SDK's Dagger DoubleCheck; b(provider) would
 * memoise the provider and here hands it back. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public final class xe1 {
    private xe1() {}

    public static ff1 b(ff1 provider) {
        return provider;
    }
}
