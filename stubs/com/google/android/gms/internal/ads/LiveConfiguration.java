package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): MediaItem.LiveConfiguration. The app never runs it.
 */
public final class LiveConfiguration {
}
