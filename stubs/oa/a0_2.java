package oa;

/**
 * A minified name R8 gave to several merged statics (see names.md); each hands on to the library.
 * Not final, so other merged roles can be added.
 */
public class a0_2 {
    /** Room DBUtil.query(db, query, false, null). */
    public static android.database.Cursor o(androidx.room.RoomDatabase db, androidx.sqlite.db.SupportSQLiteQuery query) {
        return androidx.room.util.DBUtil.query(db, query, false, null);
    }

    /** LifecycleOwner.lifecycleScope. */
    public static androidx.lifecycle.LifecycleCoroutineScope i(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
