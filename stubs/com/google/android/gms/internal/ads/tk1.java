package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): MediaSource.MediaPeriodId. The app never runs it.
 */
public final class tk1 {
}
