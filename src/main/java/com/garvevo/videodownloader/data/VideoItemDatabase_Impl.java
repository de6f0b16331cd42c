/*
 * Implements the Room database: it registers the VideoItem and Site tables with the invalidation
 * tracker and builds the SQLite open helper around a RoomOpenHelper and the schema delegate. It
 * declares no auto migrations or migration specs and registers the two query classes with empty
 * converter lists. Each data access object is created on first request under the instance lock,
 * and one instance is reused afterwards.
 */
package com.garvevo.videodownloader.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migrations.SchemaMigration;

import schema.SchemaDelegate;

import app.data.SiteDao;
import storage.SiteQueries;
import app.data.VideoItemDao;
import storage.VideoItemQueries;

public final class VideoItemDatabase_Impl extends VideoItemDatabase {

    public volatile VideoItemDao videoItemDao;

    public volatile SiteDao siteDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "VideoItem", "Site");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares these two hashes with the ones stored in the opened database
        // file, so they must change together with the schema.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new SchemaDelegate(this, 2, 1), "0dff61f3c2e9a549ba82a90fb2b2ce3d", "7082a6232110f398abb2ed7fcfbe9964");
        String databaseName = configuration.name;
        Context context = configuration.context;
        // A configuration without a context cannot build the helper and ends in
        // IllegalArgumentException.
        if (context != null) {
            SupportSQLiteOpenHelper.Configuration helperConfig =
                    new SupportSQLiteOpenHelper.Configuration(context, databaseName, openHelperCallback, false, false);
            return configuration.sqliteOpenHelperFactory.create(helperConfig);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return Arrays.asList(new SchemaMigration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap requiredTypeConverters = new HashMap();
        // Each query class maps to an empty list, so Room expects no type converter for either.
        requiredTypeConverters.put(VideoItemQueries.class, Collections.emptyList());
        requiredTypeConverters.put(SiteQueries.class, Collections.emptyList());
        return requiredTypeConverters;
    }

    @Override
    public final SiteDao getSiteDao() {
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second check inside synchronized keeps two racing threads from creating separate
        // instances.
        if (this.siteDao != null) {
            return this.siteDao;
        }
        synchronized (this) {
            if (this.siteDao == null) {
                this.siteDao = new SiteDao(this);
            }
            return this.siteDao;
        }
    }

    @Override
    public final VideoItemDao getVideoItemDao() {
        // Same double-checked creation as getSiteDao.
        if (this.videoItemDao != null) {
            return this.videoItemDao;
        }
        synchronized (this) {
            if (this.videoItemDao == null) {
                this.videoItemDao = new VideoItemDao(this);
            }
            return this.videoItemDao;
        }
    }
}
