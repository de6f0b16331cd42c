package app.datastore

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * DataStore's DataMigrationInitializer.runMigrations as a suspend call (MigrationBridge.run takes
 * the continuation): runs the migrations with the updater as their InitializerApi.
 */
internal object MigrationInitializer {
    suspend fun run(initializer: Any, migrations: List<*>, updater: DataStoreUpdater): Any? =
        suspendCoroutineUninterceptedOrReturn { MigrationBridge.run(initializer, migrations, updater, it) }
}
