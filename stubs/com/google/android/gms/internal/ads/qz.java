package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): qz, the ad component's context provider. The app never runs it.
 */
public class qz implements ff1 {
}
