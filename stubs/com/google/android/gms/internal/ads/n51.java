package com.google.android.gms.internal.ads;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Not an ads class: Room's EntityDeletionOrUpdateAdapter under this minified name, as the app's
 * adapters subclass it (app.data.SiteUpsertAdapter). n = createQuery, E = bind (the statement comes
 * wrapped as t1.h_2), F = handle(entity) (rows changed). The second constructor argument is R8's
 * merge tag and is not used.
 */
public abstract class n51 extends EntityDeletionOrUpdateAdapter<Object> {
    public n51(RoomDatabase database, int unused) {
        super(database);
    }

    /** createQuery(). */
    public abstract String n();

    /** bind(statement, entity). */
    public abstract void E(t1.h_2 statement, Object entity);

    @Override
    protected String createQuery() {
        return n();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        E(new t1.h_2(statement), entity);
    }

    /** handle(entity). */
    public final int F(Object entity) {
        return handle(entity);
    }
}
