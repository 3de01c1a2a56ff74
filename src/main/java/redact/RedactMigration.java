package redact;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Two of RedactDatabase's automatic migrations, each adding what the current schema has over the
 * one before: id 0 takes version 3 to 4 (ThingDeleted.mediaUrl), id 1 takes 5 to 6
 * (RedactSession.ephemeral and its index). The versions are read from the order in which
 * RedactDatabase_Impl lists them, ending at its schema version 6.
 */
public final class RedactMigration extends Migration {
    public final int id;

    public RedactMigration(int id) {
        super(id == 0 ? 3 : 5, id == 0 ? 4 : 6);
        this.id = id;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        if (this.id == 0) {
            db.execSQL("ALTER TABLE `ThingDeleted` ADD COLUMN `mediaUrl` TEXT DEFAULT NULL");
        } else {
            db.execSQL("ALTER TABLE `RedactSession` ADD COLUMN `ephemeral` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_RedactSession_ephemeral` ON `RedactSession` (`ephemeral`)");
        }
    }
}
