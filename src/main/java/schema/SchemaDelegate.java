/*
 * Gives Room the SQL to create, drop and check the VideoItem and Site tables, and forwards
 * lifecycle events to the database. The CREATE statements and onValidateSchema must describe the
 * same columns: every name, type, NOT NULL flag and key position is checked again during
 * validation. A change to one therefore needs the same change in the other.
 */
package schema;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import room.BaseDatabase;

/**
 * Room's open-helper delegate of the app's database (VideoItemDatabase_Impl builds it as
 * (database, version 2, kind 1)): creates, drops and checks the VideoItem and Site tables. The
 * columns follow the entities' fields as the DAO code reads and binds them; text columns may hold
 * NULL, as those readers and binders allow.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {

    /**
     * Fifteen columns, matched one for one in onValidateSchema. Only id is a key, and it
     * autoincrements; the numeric columns are NOT NULL, while the text columns are nullable.
     */
    public static final String CREATE_VIDEO_ITEM = "CREATE TABLE IF NOT EXISTS `VideoItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `filename` TEXT, `saveDir` TEXT, `downloadCreateTime` INTEGER NOT NULL, `state` INTEGER NOT NULL, `ext` TEXT, `isM3U8` INTEGER NOT NULL, `speed` REAL NOT NULL, `percent` REAL NOT NULL, `downloadSize` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, `thumbUrl` TEXT, `header` TEXT, `isTurboSpeed` INTEGER NOT NULL)";

    /**
     * Site's id comes last in the column list but is still its only key column, so its validation
     * entry uses key position 1.
     */
    public static final String CREATE_SITE = "CREATE TABLE IF NOT EXISTS `Site` (`url` TEXT, `title` TEXT, `faviconUrl` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)";

    /** Same value VideoItemDatabase_Impl hands to its RoomOpenHelper. */
    public static final String IDENTITY_HASH = "0dff61f3c2e9a549ba82a90fb2b2ce3d";

    public final BaseDatabase database;

    public final int kind;

    public SchemaDelegate(BaseDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_VIDEO_ITEM);
        db.execSQL(CREATE_SITE);
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Recording the hash in Room's master table lets Room compare it on later opens. The
        // master table is created first so that this insert has a target.
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `VideoItem`");
        db.execSQL("DROP TABLE IF EXISTS `Site`");
        // The drops come first, so callbacks told of the destructive migration see a database
        // without the old tables.
        database.dispatchDestructiveMigration(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.dispatchCreate(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.dispatchOpen(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Sized for the fifteen columns. For example, speed is REAL NOT NULL in CREATE_VIDEO_ITEM,
        // so its entry is REAL, notNull true, key position 0.
        HashMap<String, TableInfo.Column> videoColumns = new HashMap<>(15);
        column(videoColumns, "id", "INTEGER", true, 1);
        column(videoColumns, "url", "TEXT", false, 0);
        column(videoColumns, "filename", "TEXT", false, 0);
        column(videoColumns, "saveDir", "TEXT", false, 0);
        column(videoColumns, "downloadCreateTime", "INTEGER", true, 0);
        column(videoColumns, "state", "INTEGER", true, 0);
        column(videoColumns, "ext", "TEXT", false, 0);
        column(videoColumns, "isM3U8", "INTEGER", true, 0);
        column(videoColumns, "speed", "REAL", true, 0);
        column(videoColumns, "percent", "REAL", true, 0);
        column(videoColumns, "downloadSize", "INTEGER", true, 0);
        column(videoColumns, "totalSize", "INTEGER", true, 0);
        column(videoColumns, "thumbUrl", "TEXT", false, 0);
        column(videoColumns, "header", "TEXT", false, 0);
        column(videoColumns, "isTurboSpeed", "INTEGER", true, 0);
        // The two empty sets state that the expected table has no foreign keys and no indices.
        RoomOpenHelper.ValidationResult video = check(db, new TableInfo("VideoItem", videoColumns, new HashSet<>(0), new HashSet<>(0)));
        // An invalid VideoItem stops validation at once, so Site is checked only when VideoItem
        // matches.
        if (!video.isValid) {
            return video;
        }
        HashMap<String, TableInfo.Column> siteColumns = new HashMap<>(4);
        column(siteColumns, "url", "TEXT", false, 0);
        column(siteColumns, "title", "TEXT", false, 0);
        column(siteColumns, "faviconUrl", "TEXT", false, 0);
        column(siteColumns, "id", "INTEGER", true, 1);
        return check(db, new TableInfo("Site", siteColumns, new HashSet<>(0), new HashSet<>(0)));
    }

    private static void column(HashMap<String, TableInfo.Column> columns, String name, String type, boolean notNull, int primaryKeyPosition) {
        // The null default and CREATED_FROM_ENTITY describe each expected column as coming from
        // the entity, with no SQL default value.
        columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY));
    }

    private static RoomOpenHelper.ValidationResult check(SupportSQLiteDatabase db, TableInfo expected) {
        // Reads the table's actual columns, keys and indices from the database, then compares them
        // with the expected description through TableInfo.equals.
        TableInfo existing = TableInfo.read(db, expected.name);
        if (!expected.equals(existing)) {
            // The failure message carries both the expected and the found description, so the
            // mismatch can be read from Room's error.
            return new RoomOpenHelper.ValidationResult(false, expected.name + "(" + expected.name + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
