package callbacks;

/** kotlin.jvm.functions.Function0 under a readable name (invoke keeps its name); raw, as FunctionReference implements it. */
public interface NavigationCallback extends kotlin.jvm.functions.Function0 {
}
