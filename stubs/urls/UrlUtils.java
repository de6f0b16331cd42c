package urls;

/** R8's outlined string concatenation under a readable name. */
public final class UrlUtils {
    private UrlUtils() {}

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
