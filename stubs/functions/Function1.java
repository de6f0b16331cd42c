package functions;

/** kotlin.jvm.functions.Function1 under a readable name: implemented with invoke(value). */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
