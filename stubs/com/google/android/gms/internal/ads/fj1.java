package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): DrmSessionManager (d = DRM_UNSUPPORTED). The app never runs it.
 */
public class fj1 {
    public static final fj1 d = new fj1();
}
