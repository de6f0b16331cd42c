package kotlinfunctions;

/** kotlin.jvm.functions.Function2 under a readable name (invoke keeps its name). */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
