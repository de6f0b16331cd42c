package app.data;

/**
 * Data Access Object for the [Site] entity.
 */
public final class SiteDao implements SiteDataSource {

    public final p1.b0_2 database;

    public final q2.b_2 insertAdapter;

    public final SiteUpsertAdapter upsertAdapter;

    public final q2.f_2 deleteAdapter;

    public SiteDao(p1.b0_2 _db) {

        this.database = _db;
        insertAdapter = new q2.b_2(this, _db, 7);
        // Variant 0, so this adapter binds and runs the delete-by-id statement.
        upsertAdapter = new SiteUpsertAdapter(_db, 0);
        new SiteUpsertAdapter(_db, 1);
        deleteAdapter = new q2.f_2(this, _db, 1);
    }

}
