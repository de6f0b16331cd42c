/*
 * Passes the migrations and this updater to MigrationInitializer.run on
 * CoroutineScopes.migrationInitializer.
 */
package app.datastore

import scopes.CoroutineScopes

private suspend fun DataStoreUpdater.runMigrations(
    migrations: List<suspend (Any?) -> Any?>,
) {
    MigrationInitializer.run(CoroutineScopes.migrationInitializer, migrations, this)
}
