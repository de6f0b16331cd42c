package xf;

/** kotlin.jvm.functions.Function1 under its minified name: b = invoke. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
