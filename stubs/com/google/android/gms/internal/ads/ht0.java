package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): ht0, the keys of the SDK's signal and renderer
 * provider map. The app never runs it.
 */
public enum ht0 {
    SIGNALS,
    RENDERER
}
