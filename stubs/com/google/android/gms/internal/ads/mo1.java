package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): ExtractorsFactory. The app never runs it.
 */
public class mo1 {
}
