package functions;

/** kotlin.jvm.functions.Function3 under a readable name: implemented with invoke(first, second, third). */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
