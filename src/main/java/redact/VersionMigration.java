package redact;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * UpdaterDB's automatic migration to its schema version 2: UpdateMetadata gains versionName,
 * '0.0.0-bundled' for the record already stored.
 */
public final class VersionMigration extends Migration {
    public VersionMigration(int endVersion) {
        super(endVersion - 1, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `UpdateMetadata` ADD COLUMN `versionName` TEXT NOT NULL DEFAULT '0.0.0-bundled'");
    }
}
