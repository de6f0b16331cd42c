package strings;

/** R8's outlined string building under a readable name. */
public final class StringBuilders {
    private StringBuilders() {}

    /** builder + first + second, as a String. */
    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
