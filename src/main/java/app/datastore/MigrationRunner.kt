package app.datastore

import app.datastore.MigrationInitializer as x0_2
import scopes.CoroutineScopes

private suspend fun DataStoreUpdater.runMigrations(
    migrations: List<suspend (Any?) -> Any?>,
) {
    // Hands the migration list and this updater to the migration initializer.
    x0_2.e(CoroutineScopes.migrationInitializer, migrations, this)
}
