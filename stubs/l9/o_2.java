package l9;

/**
 * Stand-in for the Google Mobile Ads binder-side wrapper of a FullScreenContentCallback (minified
 * name l9.o_2): it only holds the callback.
 */
public class o_2 {
    public final dagger.hilt.android.internal.managers.i_2 a;

    public o_2(dagger.hilt.android.internal.managers.i_2 callback) {
        this.a = callback;
    }
}
