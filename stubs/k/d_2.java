package k;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room's SharedSQLiteStatement under its minified name: a = the database, n = createQuery (the
 * SQL of the statement). The library keeps both to itself, so this base exposes them.
 */
public abstract class d_2 extends SharedSQLiteStatement {
    public final RoomDatabase a;

    public d_2(RoomDatabase database) {
        super(database);
        this.a = database;
    }

    public abstract String n();

    @Override
    protected String createQuery() {
        return n();
    }
}
