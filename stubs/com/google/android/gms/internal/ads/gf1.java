package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal class the code only stores (minified name gf1).
 */
public class gf1 {
}
