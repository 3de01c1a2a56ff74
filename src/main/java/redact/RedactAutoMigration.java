package redact;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * RedactDatabase's automatic migration from version 4 to 5: RedactSetup gains isScheduleSetup,
 * false for the setups already stored.
 */
public final class RedactAutoMigration extends Migration {
    public RedactAutoMigration(int id) {
        super(4, 5);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `RedactSetup` ADD COLUMN `isScheduleSetup` INTEGER NOT NULL DEFAULT false");
    }
}
