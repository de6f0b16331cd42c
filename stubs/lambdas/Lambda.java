package lambdas;

/**
 * kotlin.jvm.internal.Lambda under a readable name: the base of the app's compiled lambdas, made
 * with their arity.
 */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
