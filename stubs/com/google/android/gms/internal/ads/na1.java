package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): the progressive media source factory (G = its
 * extractors factory). The app never runs it.
 */
public final class na1 {
    public Object G;
}
