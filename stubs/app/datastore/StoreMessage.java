package app.datastore;

/** DataStore's SingleProcessDataStore.Message (what its actor receives) under an invented name; the library keeps its own package-private. */
public abstract class StoreMessage {
}
