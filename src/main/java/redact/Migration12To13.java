/*
 * Room migration from version 12 to 13 that replaces NULLs in two workspec columns.
 */
package redact;

public final class Migration12To13 extends androidx.room.migration.Migration {
    public static final Migration12To13 MIGRATION_12_13 = new Migration12To13(12, 13);
    public Migration12To13(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ");
        // x'' is an empty blob, so rows with no triggers get an empty value rather than NULL.
        database.execSQL("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL");
    }
}
