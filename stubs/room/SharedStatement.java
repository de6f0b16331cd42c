package room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room's SharedSQLiteStatement with the two members the library keeps to itself exposed: database
 * and query (createQuery, the SQL of the statement).
 */
public abstract class SharedStatement extends SharedSQLiteStatement {
    public final RoomDatabase database;

    public SharedStatement(RoomDatabase database) {
        super(database);
        this.database = database;
    }

    public abstract String query();

    @Override
    protected String createQuery() {
        return query();
    }
}
