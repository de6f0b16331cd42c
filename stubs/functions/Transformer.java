package functions;

/** A one-argument function (Kotlin's Function1 / a java.util.function.Function) under the name apply(). */
public interface Transformer {
    Object apply(Object value);
}
