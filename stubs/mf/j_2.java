package mf;

/** kotlin.Unit under the minified name the code reads: a = Unit.INSTANCE. */
public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private j_2() {}
}
