package app.util;

/** Dagger's Preconditions.checkNotNull for a module value, under the name the app calls. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
