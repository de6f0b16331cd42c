package app.datastore

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * DataStore's DataMigrationInitializer.runMigrations as a suspend call (R8 merged its static
 * accessor into androidx.lifecycle.x0_2 as e, which takes the continuation): runs the migrations
 * with the updater as their InitializerApi.
 */
internal object MigrationInitializer {
    suspend fun e(initializer: Any, migrations: List<*>, updater: DataStoreUpdater): Any? =
        suspendCoroutineUninterceptedOrReturn { androidx.lifecycle.x0_2.e(initializer, migrations, updater, it) }
}
