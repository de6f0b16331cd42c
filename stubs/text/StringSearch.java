package text;

/** kotlin.text.StringsKt statics under a readable name the code calls; each hands on to the stdlib. */
public class StringSearch {
    /** CharSequence.isBlank(). */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** CharSequence.contains(other), case-sensitive. */
    public static boolean contains(String text, String other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }
}
