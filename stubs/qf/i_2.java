package qf;

/** kotlin.coroutines.EmptyCoroutineContext under its minified name: F = the empty context. */
public final class i_2 extends c_2 {
    public static final i_2 F = new i_2();

    private i_2() {
        super(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }
}
