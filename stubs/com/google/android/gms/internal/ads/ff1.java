package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): the SDK's internal Dagger provider type. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public interface ff1 {
}
