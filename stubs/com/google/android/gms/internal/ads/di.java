package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal flag (minified name di); `a` is its value (the
 * stand-in keeps every flag at its default).
 */
public class di {
    public final Object a;

    public di(Object value) {
        this.a = value;
    }
}
