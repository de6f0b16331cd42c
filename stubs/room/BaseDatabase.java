package room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's RoomDatabase as the app's generated database (VideoItemDatabase_Impl) extends it. The
 * dispatch* members let the schema delegate (schema.SchemaDelegate) do what Room's generated
 * delegate does with RoomDatabase's protected members (mDatabase, mCallbacks,
 * internalInitInvalidationTracker).
 */
public abstract class BaseDatabase extends RoomDatabase {

    /** Deletes the rows of every table of the schema (Room's clearAllTables). */
    @Override
    @SuppressWarnings("deprecation")
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        java.util.ArrayList<String> tables = new java.util.ArrayList<>();
        // Table names are read from sqlite_master when the method runs, unlike Room's generated
        // clearAllTables, which deletes from the fixed list of the schema's entity tables;
        // room_master_table and android_metadata are left out, so Room's identity hash row stays.
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('room_master_table', 'android_metadata')")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** What Room's generated delegate does in onOpen: keep the database, start invalidation tracking, run callbacks. */
    public final void dispatchOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** What Room's generated delegate does in onCreate: run callbacks. */
    public final void dispatchCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** What Room's generated delegate does after dropAllTables: run callbacks. */
    public final void dispatchDestructiveMigration(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }
}
