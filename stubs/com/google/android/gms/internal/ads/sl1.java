package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): SinglePeriodTimeline (g = its period uid). The app never runs it.
 */
public final class sl1 {
    public static final Object g = new Object();

    public sl1(long periodDurationUs, long windowDurationUs, boolean isSeekable, MediaItem mediaItem, LiveConfiguration liveConfiguration) {
    }
}
