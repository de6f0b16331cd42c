package media;

/** Media3's Util.SDK_INT under a readable name. */
public final class Constants {
    public static final int API_LEVEL = androidx.media3.common.util.Util.SDK_INT;

    private Constants() {}
}
