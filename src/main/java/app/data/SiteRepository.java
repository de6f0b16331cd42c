package app.data;

public final class SiteRepository {
    /**
     * Typed as the interface, so any SiteDataSource implementation can be passed in.
     */
    public final SiteDataSource dao;

    public SiteRepository(SiteDataSource dao) {
        this.dao = dao;
    }

    /**
     * Clears the browsing history: deletes every Site. The settings screen calls it (as
     * SiteLoadingCoroutine, after the clear-history confirmation) on the IO dispatcher; blocking.
     */
    public final void loadSites() {
        dao.deleteAll();
    }
}
