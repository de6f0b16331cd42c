package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): an internal ad configuration value. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public class AdConfiguration {
}
