package app.datastore

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * DataStore's DataMigrationInitializer.runMigrations as a suspend call (MigrationRunner.run takes
 * the continuation): runs the migrations with the updater as their InitializerApi.
 */
internal object MigrationInitializer {
    suspend fun e(initializer: Any, migrations: List<*>, updater: DataStoreUpdater): Any? =
        suspendCoroutineUninterceptedOrReturn { MigrationRunner.run(initializer, migrations, updater, it) }
}
