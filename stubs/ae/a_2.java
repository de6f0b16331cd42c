package ae;

/**
 * An R8 outline under a minified name: x = the guard R8 puts before a call on a value it proved
 * null, so it always throws NullPointerException.
 */
public final class a_2 {
    private a_2() {}

    public static void x(Object value) {
        throw new NullPointerException();
    }
}
