package yf;

/** kotlin.jvm.internal.Lambda under its minified name. */
public abstract class g_2 extends kotlin.jvm.internal.Lambda<Object> {
    public g_2(int arity) {
        super(arity);
    }
}
