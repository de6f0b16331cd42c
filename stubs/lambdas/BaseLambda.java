package lambdas;

/** kotlin.jvm.internal.Lambda under another readable name, made with its arity. */
public abstract class BaseLambda extends Lambda {
    public BaseLambda(int arity) {
        super(arity);
    }
}
