/*
 * Room shared statement whose SQL is chosen by kind. Room compiles the statement once and reuses
 * it through acquire and release, so callers bind every placeholder before each execution.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room shared statements of the app's DAOs, merged into one class told apart by kind:
 * 1 = delete every Site (made by app.data.SiteDao; clears the history),
 * 0 = set the given state on every VideoItem whose state is one of the other bound values (made by
 * app.data.VideoItemDao; used to pause all active downloads). Callers bind the values.
 */
public final class DaoStatement extends SharedSQLiteStatement {

    public final Object dao;

    public final int kind;

    public DaoStatement(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Any kind other than 1 falls through to the VideoItem state update.
        switch (kind) {
            case 1:
                return "DELETE FROM `Site`";
            default:
                // Eight slots in all: slot 1 is the new state and slots 2 to 8 are the seven
                // states to replace. VideoItemDao.pauseAllDownloads binds them in that order.
                return "UPDATE `VideoItem` SET `state` = ? WHERE `state` IN (?,?,?,?,?,?,?)";
        }
    }
}
