package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): MediaPeriod. The app never runs it.
 */
public interface sk1 {
}
