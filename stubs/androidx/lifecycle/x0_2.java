package androidx.lifecycle;

/**
 * A merged minified name (see names.md). Not final, so other merged roles can be added as further
 * members.
 */
public class x0_2 {
    /**
     * DataStore's DataMigrationInitializer.Companion.runMigrations(migrations, api) (R8 merged its
     * static accessor here): through the library's getInitializer, each migration's
     * shouldMigrate/migrate runs through updater.updateData, then each cleans up.
     */
    public static Object e(Object initializer, java.util.List migrations, app.datastore.DataStoreUpdater updater,
            kotlin.coroutines.Continuation completion) {
        androidx.datastore.core.InitializerApi api = updater::updateData;
        return ((androidx.datastore.core.DataMigrationInitializer.Companion) initializer)
                .getInitializer(migrations).invoke(api, completion);
    }
}
