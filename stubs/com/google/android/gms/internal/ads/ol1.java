package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): SampleQueue (i = preRelease, A = its DRM
 * session, f = its upstream format). The app never runs it.
 */
public final class ol1 {
    public Object A;
    public Object f;

    public void i() {
    }
}
