package storage;

/**
 * The VideoItem DAO interface under the name VideoItemDatabase_Impl lists in its type-converter
 * map. Its members are declared on app.data.ItemStore, which extends it.
 */
public interface VideoItemQueries {
}
