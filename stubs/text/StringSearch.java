package text;

/** kotlin.text.StringsKt statics under a readable name the code calls; each hands on to the stdlib. */
public class StringSearch {
    /** CharSequence.isBlank(). */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
