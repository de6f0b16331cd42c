package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): merged statics of the SDK: E = ExoPlayer's
 * Assertions.checkStateNotNull; r and s are values the ad component (o00) passes on. The app never
 * runs it.
 */
public final class qq0 {
    public static final zs0 r = new zs0();
    public static final zs0 s = new zs0();

    private qq0() {}

    public static Object E(Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
