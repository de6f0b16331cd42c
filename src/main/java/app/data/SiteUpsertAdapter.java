/*
 * Room adapter for one statement on the Site table, chosen by variant. Variant 0 deletes the row
 * with a given id, and any other variant rewrites all four columns of the row with that id. bind
 * casts the entity to Site and passes it to bindSite, which fills the placeholders of the chosen
 * statement.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SiteUpsertAdapter extends EntityDeletionOrUpdateAdapter<Object> {

    public final int variant;

    public SiteUpsertAdapter(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    protected final String createQuery() {
        switch (this.variant) {
            case 0:
                // One placeholder, filled with the id.
                return "DELETE FROM `Site` WHERE `id` = ?";
            default:
                // OR ABORT makes a constraint violation fail this statement and undo its changes.
                return "UPDATE OR ABORT `Site` SET `url` = ?,`title` = ?,`faviconUrl` = ?,`id` = ? WHERE `id` = ?";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.variant) {
            case 0:
                this.bindSite(statement, (Site) entity);
                break;
            default:
                this.bindSite(statement, (Site) entity);
                break;
        }
    }

    public final void bindSite(SupportSQLiteStatement statement, Site entity) {
        switch (this.variant) {
            case 0:

                statement.bindLong(1, entity.id);
                break;
            default:

                // A null text field is bound as SQL NULL; a non-null one is bound as a string, at
                // placeholders 1 to 3 in the order url, title, faviconUrl.
                String str = entity.url;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);

                }

                String str2 = entity.title;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);


                }

                String str3 = entity.faviconUrl;
                if (str3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str3);

                }

                // The id fills both the SET id (placeholder 4) and the WHERE id (placeholder 5),
                // so the matched row keeps its id; for example, id 7 binds 7 twice.
                long longValue = entity.id;
                statement.bindLong(4, longValue);
                statement.bindLong(5, longValue);
                break;
        }
    }
}
