package references;

/**
 * kotlin.jvm.internal.FunctionReference under a readable name: a function reference bound to
 * receiver (e.g. this::clearCache), arity 0. The bound object is the inherited field receiver.
 */
public abstract class BoundFunctionReference extends kotlin.jvm.internal.FunctionReference {
    public BoundFunctionReference(Object receiver, Class owner, String name, String signature) {
        super(0, receiver, owner, name, signature, 0);
    }
}
