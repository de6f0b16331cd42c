package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): the ad event listener an overlay carries; B() is
 * told when the overlay is launched directly.
 */
public interface a90 {
    void B();
}
