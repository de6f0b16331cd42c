package ae;

/**
 * R8 outlines under a minified name: p = string concatenation (first + second); x = the guard R8
 * puts before a call on a value it proved null, so it always throws NullPointerException.
 */
public final class a_2 {
    private a_2() {}

    public static String p(String first, String second) {
        return first + second;
    }

    public static void x(Object value) {
        throw new NullPointerException();
    }
}
