/*
 * Holds the SiteDataSource it is given, exposed as dao.
 */
package app.data;

public final class SiteRepository {
    public final SiteDataSource dao;

    public SiteRepository(SiteDataSource dao) {
        this.dao = dao;
    }
}
