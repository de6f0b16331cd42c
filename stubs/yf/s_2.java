package yf;

/** kotlin.jvm.internal.Reflection under its minified name: a = its ReflectionFactory. */
public final class s_2 {
    public static final kotlin.jvm.internal.ReflectionFactory a = new kotlin.jvm.internal.ReflectionFactory();

    private s_2() {}
}
