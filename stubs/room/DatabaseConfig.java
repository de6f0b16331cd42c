package room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import sqlite.OpenHelper;

/**
 * Room's DatabaseConfiguration as the app's generated database reads it: name, context and
 * factory (the configuration's SupportSQLiteOpenHelper.Factory, taking the app's HelperConfig).
 * configuration is Room's own object.
 */
public final class DatabaseConfig {
    public final DatabaseConfiguration configuration;
    public final String name;
    public final Context context;
    public final OpenHelper.Factory factory;

    public DatabaseConfig(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.name = configuration.name;
        this.context = configuration.context;
        this.factory = new OpenHelper.Factory(configuration.sqliteOpenHelperFactory);
    }
}
