package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the Google Play services measurement value that stops an evaluation (a return or
 * break carrying a value; minified name f_2).
 */
public class f_2 implements n_2 {
    public final n_2 a;

    public f_2(n_2 value) {
        this.a = value;
    }
}
