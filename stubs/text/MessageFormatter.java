package text;

/**
 * R8's outlined string concatenation under a readable name. Not final, so other merged roles can
 * be added.
 */
public class MessageFormatter {
    /** first + second. */
    public static String append(String first, String second) {
        return first + second;
    }

    /** first + second (another outline of the same concatenation). */
    public static String join(String first, String second) {
        return first + second;
    }

    /** new StringBuilder(prefix).append(value).append(suffix), for the caller to go on appending. */
    public static StringBuilder startBuilder(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
