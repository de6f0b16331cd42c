/*
 * Room insert adapter that switches on kind to choose its SQL and its binding for either the Site
 * or the VideoItem table. Each placeholder is filled by position, so the column order in
 * createQuery and the bind order must stay in step. acquireStatement, releaseStatement and
 * bindEntity expose Room's protected members so callers outside the class can drive a statement by
 * hand.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvevo.videodownloader.data.VideoItem;

/**
 * Room insertion adapters of the app's DAOs, merged into one class told apart by kind:
 * 7 = Site (made by app.data.SiteDao), 0 = VideoItem (made by app.data.VideoItemDao). A row whose
 * id is 0 gets a new id; an existing id replaces that row. The statement travels wrapped as SupportSQLiteStatement.
 */
public final class DaoInsertAdapter extends EntityInsertionAdapter<Object> {

    /**
     * The owning DAO is stored here; nothing in this class reads it.
     */
    public final Object dao;

    /**
     * 7 means Site. Every other value means VideoItem.
     */
    public final int kind;

    public DaoInsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Any kind other than 7 falls through to the VideoItem query.
        switch (kind) {
            case 7:
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. For
                // example, id 0 inserts a new row, while id 5 replaces row 5 because of OR
                // REPLACE.
                return "INSERT OR REPLACE INTO `Site` (`url`,`title`,`faviconUrl`,`id`) VALUES (?,?,?,nullif(?, 0))";
            default:
                return "INSERT OR REPLACE INTO `VideoItem` (`id`,`url`,`filename`,`saveDir`,`downloadCreateTime`,`state`,`ext`,`isM3U8`,`speed`,`percent`,`downloadSize`,`totalSize`,`thumbUrl`,`header`,`isTurboSpeed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // Room's bind hook and bindEntity share one body.
        bindEntity(statement, entity);
    }

    /** acquire(). */
    public SupportSQLiteStatement acquireStatement() {
        // Returns Room's shared statement. Each acquire must be paired with a releaseStatement.
        return acquire();
    }

    /** release(statement). */
    public void releaseStatement(SupportSQLiteStatement statement) {
        release(statement);
    }

    /** bind(statement, entity). */
    public void bindEntity(SupportSQLiteStatement statement, Object entity) {
        // Binding has to switch on the same kind as createQuery, or values would land in the wrong
        // table's slots.
        switch (kind) {
            case 7: {
                Site site = (Site) entity;
                bindText(statement, 1, site.url);
                bindText(statement, 2, site.title);
                bindText(statement, 3, site.faviconUrl);
                // The id is bound even when it is 0, because nullif in the query is what turns 0
                // into a new id.
                statement.bindLong(4, site.id);
                break;
            }
            default:
                bindVideoItem(statement, (VideoItem) entity);
                break;
        }
    }

    /** Binds a VideoItem's 15 columns to slots 1-15 in table order (id first). */
    public static void bindVideoItem(SupportSQLiteStatement statement, VideoItem item) {
        // Slot 1 is the id, which the insert query wraps in nullif. The update adapter reuses this
        // method, so slot order must match both queries.
        statement.bindLong(1, item.getId());
        bindText(statement, 2, item.getUrl());
        bindText(statement, 3, item.getFilename());
        bindText(statement, 4, item.getSaveDir());
        statement.bindLong(5, item.getDownloadCreateTime());
        // Only the numeric code of the state is stored. Reading it back with codeToState throws
        // for a code that no state has.
        statement.bindLong(6, VideoItemConverters.stateToCode(item.getState()));
        bindText(statement, 7, item.getExt());
        // Booleans are stored as 1 or 0.
        statement.bindLong(8, item.isM3U8() ? 1L : 0L);
        statement.bindDouble(9, item.getSpeed());
        statement.bindDouble(10, item.getPercent());
        statement.bindLong(11, item.getDownloadSize());
        statement.bindLong(12, item.getTotalSize());
        bindText(statement, 13, item.getThumbUrl());
        // A null header is stored as NULL. jsonToHeader later reads NULL back as an empty map, not
        // as null.
        bindText(statement, 14, item.getHeader() == null ? null : VideoItemConverters.headerToJson(item.getHeader()));
        statement.bindLong(15, item.isTurboSpeed() ? 1L : 0L);
    }

    /**
     * Binds null strings as SQL NULL.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
