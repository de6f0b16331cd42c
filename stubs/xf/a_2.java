package xf;

/** kotlin.jvm.functions.Function0 under its minified name: n = invoke. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object n();

    @Override
    default Object invoke() {
        return n();
    }
}
