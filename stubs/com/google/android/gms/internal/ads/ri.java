package com.google.android.gms.internal.ads;

/** A Google Mobile Ads internal source (stand-in); named only as a constructor parameter type. */
public class ri {
}
