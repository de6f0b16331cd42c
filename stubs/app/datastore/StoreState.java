package app.datastore;

/** DataStore's State (what the store's data flow holds) under an invented name; the library keeps its own package-private. */
public abstract class StoreState {
}
