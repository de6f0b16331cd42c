package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): MediaItem, with its local and live
 * configurations. The app never runs it.
 */
public final class MediaItem {
    public LocalConfiguration localConfiguration;
    public LiveConfiguration liveConfiguration;
}
