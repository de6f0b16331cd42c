package app.datastore

/** DataStore's DataMigration under the name the migration code uses (shouldMigrate, migrate). */
typealias DataMigration = androidx.datastore.core.DataMigration<Any?>
