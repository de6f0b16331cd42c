package hg;

/** kotlin.text.StringsKt under a minified name; each member hands on to the stdlib. */
public class i_2 {
    /** String.replace(oldValue, newValue, ignoreCase). */
    public static String I0(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** String.startsWith(prefix, ignoreCase). */
    public static boolean N0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** String.endsWith(suffix). */
    public static boolean s0(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    /** indexOf(ch) in chars from startIndex; the last argument is the default-arguments mask. */
    public static int y0(CharSequence chars, char ch, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(chars, ch, startIndex, ignoreCase);
    }
}
