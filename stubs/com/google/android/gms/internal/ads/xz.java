package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): xz, an internal type the ad component (o00)
 * only passes on. The app never runs it.
 */
public class xz {
}
