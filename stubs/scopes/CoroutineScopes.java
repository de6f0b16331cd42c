package scopes;

/**
 * A readable name for several merged library statics (see names.md); each hands on to the
 * library. Not final, so other merged roles can be added.
 */
public class CoroutineScopes {

    /** DataStore's DataMigrationInitializer.Companion (app.datastore.MigrationInitializer runs it). */
    public static final Object migrationInitializer = androidx.datastore.core.DataMigrationInitializer.Companion;
}
