package l9;

import com.google.android.gms.internal.ads.di;

/**
 * Stand-in for the Google Mobile Ads internal flag registry (minified name l9.n_2):
 * `n_2.d.c.a(flag)` reads a flag, which here is always the flag's default value.
 */
public final class n_2 {
    public static final n_2 d = new n_2();

    public final Flags c = new Flags();

    /** The flag reader. */
    public static final class Flags {
        public Object a(di flag) {
            return flag.a;
        }
    }
}
