package functions;

/** kotlin.jvm.functions.Function1 under a readable name: b = invoke. */
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
