package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal flag holder (minified name hj): `hj.l.n()` says
 * whether loads go to a background executor. The stand-in answers FALSE, so loads run directly.
 */
public class hj {
    public static final hj l = new hj(Boolean.FALSE);

    private final Object value;

    public hj(Object value) {
        this.value = value;
    }

    public Object n() {
        return value;
    }
}
