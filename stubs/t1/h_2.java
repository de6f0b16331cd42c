package t1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * SupportSQLiteStatement under its minified name: a thin holder of the statement Room hands out,
 * with the members the app's adapters call. K = bindLong, p = bindString, x = bindNull,
 * W = executeInsert.
 */
public final class h_2 {
    public final SupportSQLiteStatement s;

    public h_2(SupportSQLiteStatement statement) {
        this.s = statement;
    }

    /** bindLong(index, value). */
    public void K(int index, long value) {
        s.bindLong(index, value);
    }

    /** bindString(index, value). */
    public void p(int index, String value) {
        s.bindString(index, value);
    }

    /** bindNull(index). */
    public void x(int index) {
        s.bindNull(index);
    }

    /** executeInsert(). */
    public long W() {
        return s.executeInsert();
    }
}
