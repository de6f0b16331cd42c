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
}
