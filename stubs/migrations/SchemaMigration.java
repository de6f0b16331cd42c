package migrations;

/** Room's Migration under the app's name (the generated database lists none). */
public abstract class SchemaMigration extends androidx.room.migration.Migration {
    public SchemaMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
