package app.datastore;

/** One of DataStore's States after which its data flow stops waiting for a new state (Data/Final). */
public final class ErrorState extends StoreState {
}
