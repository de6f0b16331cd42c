package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Volley copy inside Google Mobile Ads (not served): the response Cache. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public interface Cache {
}
