/*
 * Rows live in an in-memory list, and a row's id is its 1-based position, so the ids that insert
 * hands out are turned back into an index by openFile and update by subtracting one. A test calls
 * install before the app writes a download; the app then inserts a row, opens its file for writing
 * and updates the row, and the file lands under Robolectric's external storage. Deleted rows are
 * cleared in place, not removed, so every later id still points at its own row.
 */
package com.garvevo.videodownloader;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's media store (a host part that Robolectric lacks), for the Downloads collection only:
 * an inserted row is a file at external storage / RELATIVE_PATH / DISPLAY_NAME, opened for writing
 * by openFile; update merges values into the row, delete takes the rows whose DISPLAY_NAME is one
 * of the arguments.
 */
public final class MediaStoreProvider extends ContentProvider {
    /**
     * Index i holds the row with id i + 1; an empty row marks one that delete has cleared.
     */
    final List<ContentValues> rows = new ArrayList<>();

    /** Registers a fresh store under the media authority. */
    static MediaStoreProvider install() {
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** The file of a row. */
    static File file(ContentValues row) {
        return new File(new File(Environment.getExternalStorageDirectory(), row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)),
                row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(new ContentValues(values));
        // The id is the new list size: the first insert returns id 1 and the third returns id 3.
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = file(rows.get((int) ContentUris.parseId(uri) - 1));
        // Creates the RELATIVE_PATH folders first, because opening a file for writing can't create
        // missing parent folders.
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        rows.get((int) ContentUris.parseId(uri) - 1).putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        for (ContentValues row : rows) {
            // Empty rows were deleted earlier and are skipped so they aren't counted twice; only
            // selectionArgs are matched against DISPLAY_NAME, and the selection string is ignored.
            if (row.size() > 0 && Arrays.asList(selectionArgs).contains(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))) {
                file(row).delete();
                row.clear();
                count++;
            }
        }
        return count;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
