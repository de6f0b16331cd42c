/*
 * Applies each migration whose shouldMigrate passes, in list order, and passes each result to the
 * next one. It queues each applied migration's cleanUp into actions and returns the final data.
 */
package app.datastore

import androidx.datastore.core.DataMigration

private suspend fun collectMigrations(
    migrations: List<DataMigration<Any?>>,
    actions: MutableList<suspend () -> Unit>,
    initialData: Any?,
): Any? {
    var data = initialData
    migrations.forEach { migration ->
        val shouldMigrate = migration.shouldMigrate(data)
        if (!shouldMigrate) return@forEach

        actions.add { migration.cleanUp() }
        data = migration.migrate(data)
    }
    return data
}
