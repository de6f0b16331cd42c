package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Volley copy inside Google Mobile Ads (not served): the SDK's Network
 * implementation. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public class bs0 implements Network {

    public bs0() {
    }

    /** The ExoPlayer copy's BundledExtractorsAdapter over an extractors factory (merged here). */
    public bs0(mo1 extractorsFactory) {
    }
}
