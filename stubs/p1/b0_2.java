package p1;

/**
 * Room's RoomDatabase under its minified name, as the app's database and DAOs use it:
 * c = beginTransaction, q = setTransactionSuccessful, m = endTransaction. room.BaseDatabase (the
 * app's database base) extends this.
 */
public abstract class b0_2 extends androidx.room.RoomDatabase {
    /** beginTransaction(). */
    @SuppressWarnings("deprecation")
    public final void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful(). */
    @SuppressWarnings("deprecation")
    public final void q() {
        setTransactionSuccessful();
    }

    /** endTransaction(). */
    @SuppressWarnings("deprecation")
    public final void m() {
        endTransaction();
    }

    /** compileStatement(sql). */
    public final androidx.sqlite.db.SupportSQLiteStatement d(String sql) {
        return compileStatement(sql);
    }
}
