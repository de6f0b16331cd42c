package strings;

/** kotlin.text.StringsKt helpers under readable names; each hands on to the stdlib. */
public final class StringSearch {
    private StringSearch() {}

    /** indexOf$default(text, other, startIndex, ignoreCase, mask): the given values are the defaults when mask says so. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
