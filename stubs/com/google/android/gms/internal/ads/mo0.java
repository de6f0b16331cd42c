package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): DataSource (r = addTransferListener). The app never runs it.
 */
public interface mo0 {
    void r(l11 transferListener);
}
