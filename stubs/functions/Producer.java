package functions;

/** A no-argument function (Kotlin's Function0 / a Supplier) under the name get(). */
public interface Producer {
    Object get();
}
