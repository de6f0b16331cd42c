package consent;

/**
 * Stand-in for a Google Mobile Ads internal precondition helper (merged into app.media.MediaHelper):
 * requireNonNull throws NullPointerException for null.
 */
public final class ConsentUtils {
    private ConsentUtils() {}

    public static Object requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
