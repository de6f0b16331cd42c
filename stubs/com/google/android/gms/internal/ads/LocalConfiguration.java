package com.google.android.gms.internal.ads;

import android.net.Uri;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): MediaItem.LocalConfiguration. The app never runs it.
 */
public final class LocalConfiguration {
    public Uri uri;
}
