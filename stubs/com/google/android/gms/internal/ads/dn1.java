package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): Loader.LoadTask (a = cancel). The app never runs it.
 */
public final class dn1 {
    public void a(boolean released) {
    }
}
