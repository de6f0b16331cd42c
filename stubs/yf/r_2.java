package yf;

/** kotlin.jvm.internal.Ref.ObjectRef under its minified name: F = element. */
public final class r_2 {
    public Object F;
}
