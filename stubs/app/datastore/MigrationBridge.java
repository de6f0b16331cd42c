package app.datastore;

/**
 * DataStore's DataMigrationInitializer.Companion.runMigrations(migrations, api), reached from Java
 * because the Kotlin caller may not name the library's internal getInitializer: each migration's
 * shouldMigrate/migrate runs through updater.updateData, then each cleans up.
 */
public final class MigrationBridge {
    private MigrationBridge() {}

    public static Object run(Object initializer, java.util.List migrations, DataStoreUpdater updater,
            kotlin.coroutines.Continuation completion) {
        androidx.datastore.core.InitializerApi api = updater::updateData;
        return ((androidx.datastore.core.DataMigrationInitializer.Companion) initializer)
                .getInitializer(migrations).invoke(api, completion);
    }
}
