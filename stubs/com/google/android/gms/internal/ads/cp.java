package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads mediation adapter creator (minified name cp); it creates
 * nothing here.
 */
public class cp {
}
