package com.google.android.gms.internal.ads;

import android.net.Uri;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): MediaItem.LocalConfiguration (a = uri). The app never runs it.
 */
public final class md_2 {
    public Uri a;
}
