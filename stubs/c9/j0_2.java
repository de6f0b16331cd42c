package c9;

/** Media3's androidx.media3.common.util.Util under its minified name: a = Util.SDK_INT. */
public final class j0_2 {
    public static final int a = androidx.media3.common.util.Util.SDK_INT;

    private j0_2() {}

    /** Util.toHexString(bytes). */
    public static String a0(byte[] bytes) {
        return androidx.media3.common.util.Util.toHexString(bytes);
    }

    /** Util.fromUtf8Bytes(bytes). */
    public static String o(byte[] bytes) {
        return androidx.media3.common.util.Util.fromUtf8Bytes(bytes);
    }

    /** Util.formatInvariant(format, args). */
    public static String n(String format, Object... args) {
        return androidx.media3.common.util.Util.formatInvariant(format, args);
    }
}
