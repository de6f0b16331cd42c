package storage;

/**
 * The Site DAO interface under the name VideoItemDatabase_Impl lists in its type-converter map.
 * Its members are declared on app.data.SiteDataSource, which extends it.
 */
public interface SiteQueries {
}
