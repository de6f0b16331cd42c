package persistence;

/**
 * Stand-in for Google datatransport (not served): the store of client health metrics (dropped
 * event counts). SQLiteStore is the only implementation.
 */
public interface MetricsStorage {
}
