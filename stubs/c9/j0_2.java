package c9;

/** Media3's androidx.media3.common.util.Util under its minified name: a = Util.SDK_INT. */
public final class j0_2 {
    public static final int a = androidx.media3.common.util.Util.SDK_INT;

    private j0_2() {}
}
