package functions;

/** A one-argument function with no result (a Consumer) under the name consume(). */
public interface Receiver {
    void consume(Object value);
}
