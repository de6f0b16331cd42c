package mediautil;

/** Media3's Util.SDK_INT under a readable name. */
public final class Constants {
    public static final int sdkInt = androidx.media3.common.util.Util.SDK_INT;

    private Constants() {}
}
