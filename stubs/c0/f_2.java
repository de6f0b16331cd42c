package c0;

/**
 * androidx.core ContextCompat under its minified name: a = the class's lock object. The code only
 * reads it, which loads the class before ActivityCompat's lookup.
 */
public final class f_2 {
    public static final Object a = new Object();

    private f_2() {}
}
