package f9;

/**
 * Stand-in for Google Mobile Ads AdRequest (minified name f9.e_2): `new e_2(builder)` =
 * builder.build(); `a` is the request data handed to the internal loaders. The stand-in request
 * carries nothing (no targeting, no network).
 */
public class e_2 {
    /** The internal request data passed to the loaders; here only the builder it came from. */
    public final Object a;

    public e_2(sc.c_2 builder) {
        this.a = builder;
    }
}
