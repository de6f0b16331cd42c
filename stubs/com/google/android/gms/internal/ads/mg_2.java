package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): MediaItem (b = localConfiguration, c =
 * liveConfiguration). The app never runs it.
 */
public final class mg_2 {
    public md_2 b;
    public bb_2 c;
}
