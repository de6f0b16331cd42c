/*
 * Reads rows of a Room query into VideoItem objects for VideoItemDao, as the Callable that Room
 * runs. call handles kind 0 itself and builds at most one item from the first row. It hands every
 * other kind to queryVideos, which has one branch for kind 1 and a default branch for everything
 * else. All three readers look up the same fifteen columns by name and build each VideoItem with
 * the fifteen-argument constructor in the same argument order. Each one turns the int state
 * through VideoItemConverters.codeToState and the header text through jsonToHeader.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.garvevo.videodownloader.data.VideoItem;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs a VideoItem query. Kind 0 returns the first row or null. Kinds 1 and 2 return a list. Kinds
 * 0 and 1 call release on the query right after reading. Kind 2 calls it only in finalize.
 */
public final class VideoItemQueryCallable
        implements Callable {
    /**
     * Supplies the database that is queried and the converters instance that each reader checks.
     */
    public final VideoItemDao dao;

    /**
     * Chooses both the reader and the point at which the query is released. Values other than 0
     * and 1 are read by the default branch of queryVideos.
     */
    public final int kind;

    /**
     * Once passed in, this query belongs to this callable, which releases it either right after a
     * read or in finalize, depending on kind.
     */
    public final RoomSQLiteQuery query;

    public VideoItemQueryCallable(VideoItemDao dao, RoomSQLiteQuery query, int kind) {
        super();
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns one VideoItem per row in cursor order; a query that matches nothing gives an empty
     * list, not null.
     */
    public final ArrayList queryVideos() {
        switch (kind) {
            case 1:
                RoomDatabase db = dao.database;
                VideoItemConverters converter = dao.converters;
                RoomSQLiteQuery listQuery = this.query;
                // The cursor is closed in finally, even if the mapping throws. This branch also
                // calls release on the query there.
                Cursor cursor = DBUtil.query(db, listQuery, false, null);

                // Assigned inside try, so finally closes the cursor and releases the query before
                // the list is returned.
                ArrayList videos;
                try {
                    // Every column index is resolved before the first row is read, so a renamed or
                    // missing column throws at once instead of partway through the rows.
                    int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int urlCol = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int filenameCol = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
                    int saveDirCol = CursorUtil.getColumnIndexOrThrow(cursor, "saveDir");
                    int createTimeCol = CursorUtil.getColumnIndexOrThrow(cursor, "downloadCreateTime");
                    int stateCol = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int extCol = CursorUtil.getColumnIndexOrThrow(cursor, "ext");
                    int isM3U8Col = CursorUtil.getColumnIndexOrThrow(cursor, "isM3U8");
                    int speedCol = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
                    int percentCol = CursorUtil.getColumnIndexOrThrow(cursor, "percent");
                    int downloadSizeCol = CursorUtil.getColumnIndexOrThrow(cursor, "downloadSize");
                    int totalSizeCol = CursorUtil.getColumnIndexOrThrow(cursor, "totalSize");
                    int thumbUrlCol = CursorUtil.getColumnIndexOrThrow(cursor, "thumbUrl");
                    int headerMapCol = CursorUtil.getColumnIndexOrThrow(cursor, "header");
                    int isTurboSpeedCol = CursorUtil.getColumnIndexOrThrow(cursor, "isTurboSpeed");

                    // Presized to the row count, so adding rows never grows the list.
                    ArrayList destination = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The id, the two time and size longs, the floats and the ints are read
                        // with no null check, unlike the text columns.
                        long id = cursor.getLong(idCol);
                        String url = cursor.isNull(urlCol) ? null : cursor.getString(urlCol);
                        String filename = cursor.isNull(filenameCol) ? null : cursor.getString(filenameCol);
                        String saveDir = cursor.isNull(saveDirCol) ? null : cursor.getString(saveDirCol);
                        long downloadCreateTime = cursor.getLong(createTimeCol);
                        int stateCode = cursor.getInt(stateCol);

                        // Throws NullPointerException if the dao holds no converters instance; the
                        // conversion itself is a static call.
                        converter.getClass();
                        // The state column holds an int, and VideoItemConverters.codeToState turns
                        // it back into a DownloadState.
                        DownloadState state = VideoItemConverters.codeToState(stateCode);

                        String ext = cursor.isNull(extCol) ? null : cursor.getString(extCol);

                        // SQLite keeps booleans as integers, so any non-zero value reads as true;
                        // for example, both 1 and 2 give true, and 0 gives false.
                        boolean isM3U8 = cursor.getInt(isM3U8Col) != 0;
                        float speed = cursor.getFloat(speedCol);
                        float percent = cursor.getFloat(percentCol);
                        // Sizes are read as longs, so a value such as 3,000,000,000 bytes, which
                        // is above the int limit of 2,147,483,647, is read back intact.
                        long downloadSize = cursor.getLong(downloadSizeCol);
                        long totalSize = cursor.getLong(totalSizeCol);
                        String thumbUrl = cursor.isNull(thumbUrlCol) ? null : cursor.getString(thumbUrlCol);

                        // The header column may be NULL, and then VideoItemConverters.jsonToHeader
                        // receives null instead of a string.
                        Map headerMapJson = VideoItemConverters.jsonToHeader(cursor.isNull(headerMapCol) ? null : cursor.getString(headerMapCol));

                        boolean isTurboSpeed = cursor.getInt(isTurboSpeedCol) != 0;

                        // The argument order must match the VideoItem constructor: id, url,
                        // filename, saveDir, create time, state, ext, isM3U8, speed, percent,
                        // downloadSize, totalSize, thumbUrl, header map, isTurboSpeed.
                        destination.add(new VideoItem(id, url, filename, saveDir, downloadCreateTime, state, ext, isM3U8, speed, percent, downloadSize, totalSize, thumbUrl, headerMapJson, isTurboSpeed));
                    }
                    videos = destination;
                } finally {
                    cursor.close();
                    // The query is released only after the cursor has closed; after that, this
                    // callable must not run again with the same query.
                    listQuery.release();
                }

                return videos;
            // Reached for kind 2, and for any kind other than 0 and 1 that call passes on.
            default:

                // This branch closes the cursor but never calls release on the query. For kind 2 that
                // happens in finalize.
                RoomDatabase database = dao.database;
                VideoItemConverters converter2 = dao.converters;
                Cursor queryCursor = DBUtil.query(database, this.query, false, null);

                ArrayList items;
                try {
                    int idCol = CursorUtil.getColumnIndexOrThrow(queryCursor, "id");
                    int urlCol = CursorUtil.getColumnIndexOrThrow(queryCursor, "url");
                    int filenameCol = CursorUtil.getColumnIndexOrThrow(queryCursor, "filename");
                    int saveDirCol = CursorUtil.getColumnIndexOrThrow(queryCursor, "saveDir");
                    int createTimeCol = CursorUtil.getColumnIndexOrThrow(queryCursor, "downloadCreateTime");
                    int stateCol = CursorUtil.getColumnIndexOrThrow(queryCursor, "state");
                    int extCol = CursorUtil.getColumnIndexOrThrow(queryCursor, "ext");
                    int isM3U8Col = CursorUtil.getColumnIndexOrThrow(queryCursor, "isM3U8");
                    int speedCol = CursorUtil.getColumnIndexOrThrow(queryCursor, "speed");
                    int percentCol = CursorUtil.getColumnIndexOrThrow(queryCursor, "percent");
                    int downloadSizeCol = CursorUtil.getColumnIndexOrThrow(queryCursor, "downloadSize");
                    int totalSizeCol = CursorUtil.getColumnIndexOrThrow(queryCursor, "totalSize");
                    int thumbUrlCol = CursorUtil.getColumnIndexOrThrow(queryCursor, "thumbUrl");
                    int headerMapCol = CursorUtil.getColumnIndexOrThrow(queryCursor, "header");
                    int isTurboSpeedCol = CursorUtil.getColumnIndexOrThrow(queryCursor, "isTurboSpeed");

                    // The row mapping is the same as in the kind 1 branch, written with if blocks
                    // instead of conditional expressions.
                    ArrayList result = new ArrayList(queryCursor.getCount());
                    while (queryCursor.moveToNext()) {
                        long id = queryCursor.getLong(idCol);

                        // Each text column starts as null and is read only when the cell is not
                        // NULL.
                        String url = null;
                        if (!queryCursor.isNull(urlCol)) {
                            url = queryCursor.getString(urlCol);
                        }

                        String filename = null;
                        if (!queryCursor.isNull(filenameCol)) {
                            filename = queryCursor.getString(filenameCol);
                        }

                        String saveDir = null;
                        if (!queryCursor.isNull(saveDirCol)) {
                            saveDir = queryCursor.getString(saveDirCol);
                        }

                        long downloadCreateTime = queryCursor.getLong(createTimeCol);

                        // The stored int goes to the static codeToState; DownloadState declares
                        // codes 0 to 11, with RUNNING as 6, for example.
                        int stateValue = queryCursor.getInt(stateCol);

                        converter2.getClass();
                        DownloadState state = VideoItemConverters.codeToState(stateValue);

                        String ext = null;
                        if (!queryCursor.isNull(extCol)) {
                            ext = queryCursor.getString(extCol);
                        }

                        boolean isM3U8 = queryCursor.getInt(isM3U8Col) != 0;

                        float speed = queryCursor.getFloat(speedCol);

                        float percent = queryCursor.getFloat(percentCol);

                        long downloadSize = queryCursor.getLong(downloadSizeCol);

                        long totalSize = queryCursor.getLong(totalSizeCol);

                        String thumbUrl = null;
                        if (!queryCursor.isNull(thumbUrlCol)) {
                            thumbUrl = queryCursor.getString(thumbUrlCol);
                        }

                        String headerMapJson = null;
                        if (!queryCursor.isNull(headerMapCol)) {
                            headerMapJson = queryCursor.getString(headerMapCol);
                        }
                        // A NULL header column reaches VideoItemConverters.jsonToHeader as null.
                        Map headerMapJson2 = VideoItemConverters.jsonToHeader(headerMapJson);

                        boolean isTurboSpeed = queryCursor.getInt(isTurboSpeedCol) != 0;

                        // Same fifteen-argument order as the kind 1 branch, so both branches give
                        // equal items for equal rows.
                        result.add(new VideoItem(id, url, filename, saveDir, downloadCreateTime, state, ext, isM3U8, speed, percent, downloadSize, totalSize, thumbUrl, headerMapJson2, isTurboSpeed));
                    }
                    items = result;
                } finally {
                    queryCursor.close();
                }

                return items;
        }
    }

    @Override
    public final Object call() {
        ArrayList arrayList;
        switch (kind) {
            case 0:
                VideoItemDao videoDao = dao;
                RoomDatabase videoDatabase = videoDao.database;
                VideoItemConverters itemConverter = videoDao.converters;

                RoomSQLiteQuery itemQuery = query;

                // The single-row read resolves the same fifteen columns as the list readers, but
                // reads only the first row.
                Cursor cursor = DBUtil.query(videoDatabase, itemQuery, false, null);
                try {
                    int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int urlCol = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int filenameCol = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
                    int saveDirCol = CursorUtil.getColumnIndexOrThrow(cursor, "saveDir");
                    int createTimeCol = CursorUtil.getColumnIndexOrThrow(cursor, "downloadCreateTime");
                    int stateCol = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int extCol = CursorUtil.getColumnIndexOrThrow(cursor, "ext");
                    int isM3U8Col = CursorUtil.getColumnIndexOrThrow(cursor, "isM3U8");
                    int speedCol = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
                    int percentCol = CursorUtil.getColumnIndexOrThrow(cursor, "percent");
                    int downloadSizeCol = CursorUtil.getColumnIndexOrThrow(cursor, "downloadSize");
                    int totalSizeCol = CursorUtil.getColumnIndexOrThrow(cursor, "totalSize");
                    int thumbUrlCol = CursorUtil.getColumnIndexOrThrow(cursor, "thumbUrl");
                    int headerMapCol = CursorUtil.getColumnIndexOrThrow(cursor, "header");
                    int isTurboSpeedCol = CursorUtil.getColumnIndexOrThrow(cursor, "isTurboSpeed");
                    // moveToFirst returns false on an empty result, and the method then returns
                    // null instead of throwing. Any rows after the first are ignored.
                    boolean hasRow = cursor.moveToFirst();

                    Object item;
                    if (hasRow) {
                        long id = cursor.getLong(idCol);
                        String url = cursor.isNull(urlCol) ? null : cursor.getString(urlCol);
                        String filename = cursor.isNull(filenameCol) ? null : cursor.getString(filenameCol);
                        String saveDir = cursor.isNull(saveDirCol) ? null : cursor.getString(saveDirCol);

                        long downloadCreateTime = cursor.getLong(createTimeCol);
                        // Throws NullPointerException if the dao holds no converters instance,
                        // just as in the list readers.
                        itemConverter.getClass();

                        DownloadState state = VideoItemConverters.codeToState(cursor.getInt(stateCol));


                        String ext = cursor.isNull(extCol) ? null : cursor.getString(extCol);

                        boolean isM3U8 = cursor.getInt(isM3U8Col) != 0;
                        float speed = cursor.getFloat(speedCol);
                        float percent = cursor.getFloat(percentCol);
                        long downloadSize = cursor.getLong(downloadSizeCol);
                        long totalSize = cursor.getLong(totalSizeCol);
                        String thumbUrl = cursor.isNull(thumbUrlCol) ? null : cursor.getString(thumbUrlCol);

                        // A NULL header cell is passed to jsonToHeader as null, just as in both
                        // list readers.
                        String headerJson = cursor.isNull(headerMapCol) ? null : cursor.getString(headerMapCol);
                        Map headerMapJson = VideoItemConverters.jsonToHeader(headerJson);

                        boolean isTurboSpeed = cursor.getInt(isTurboSpeedCol) != 0;
                        // Same argument order as the list readers, so a row read here equals the
                        // item a list read would give for it.
                        item = new VideoItem(id, url, filename, saveDir, downloadCreateTime, state, ext, isM3U8, speed, percent, downloadSize, totalSize, thumbUrl, headerMapJson, isTurboSpeed);
                    } else {
                        item = null;
                    }

                    return item;
                } finally {
                    cursor.close();
                    // The single-row read calls release on its query right away, so the query is not
                    // reused.
                    itemQuery.release();
                }
            default:

                // Kinds 1 and 2 both arrive here, and queryVideos decides whether the query is
                // released after the read.
                arrayList = queryVideos();
                return arrayList;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (kind) {
            case 2:

                // Kind 2 calls release on its query only here, when the object is finalized.
                query.release();
                break;
            default:

                // Kinds 0 and 1 have already released their query during the read, so only the
                // base finalize runs here.
                super.finalize();
                break;
        }
    }
}
