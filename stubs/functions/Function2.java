package functions;

/** kotlin.jvm.functions.Function2 under a readable name: implemented with invoke(first, second). */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
