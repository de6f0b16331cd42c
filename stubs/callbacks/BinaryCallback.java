package callbacks;

/** kotlin.jvm.functions.Function2 under a readable name (invoke keeps its name). */
public interface BinaryCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
