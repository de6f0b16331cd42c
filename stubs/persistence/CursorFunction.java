package persistence;

/**
 * Stand-in for Google datatransport (not served): one step run by the event store, on its
 * database inside a transaction or on a query's cursor.
 */
public interface CursorFunction {
    Object apply(Object arg);
}
