package app.data;

import com.google.android.gms.internal.ads.n51;

import p1.b0_2;

/**
 * Variant 0 deletes a Site by id. Any other variant updates every column of the row with the same
 * id.
 */
public final class SiteUpsertAdapter extends n51 {

    public final int variant;

    public SiteUpsertAdapter(b0_2 database, int variant) {
        super(database, 0);
        this.variant = variant;
    }

    @Override
    public final String n() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `Site` WHERE `id` = ?";
            default:
                // OR ABORT stops this statement if a constraint conflicts.
                return "UPDATE OR ABORT `Site` SET `url` = ?,`title` = ?,`faviconUrl` = ?,`id` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void E(t1.h_2 statement, Object entity) {
        switch (this.variant) {
            case 0:
                this.bindSite(statement, (Site) entity);
                break;
            default:
                this.bindSite(statement, (Site) entity);
                break;
        }
    }

    public final void bindSite(t1.h_2 statement, Site entity) {
        switch (this.variant) {
            case 0:

                // The delete statement has one placeholder, the id.
                statement.K(1, entity.id);
                break;
            default:

                String str = entity.url;
                // A null field binds SQL NULL instead of a string.
                if (str == null) {
                    statement.x(1);
                } else {
                    statement.p(1, str);

                }

                String str2 = entity.title;
                if (str2 == null) {
                    statement.x(2);
                } else {
                    statement.p(2, str2);


                }

                String str3 = entity.faviconUrl;
                if (str3 == null) {
                    statement.x(3);
                } else {
                    statement.p(3, str3);

                }

                // The id is bound twice: slot 4 sets the id column and slot 5 matches the row in
                // WHERE.
                long longValue = entity.id;
                statement.K(4, longValue);
                statement.K(5, longValue);
                break;
        }
    }
}
