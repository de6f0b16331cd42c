package persistence;

/**
 * Stand-in for Google datatransport (not served): the event store as the uploader sees it.
 * SQLiteStore is the only implementation.
 */
public interface EventStorage {
}
