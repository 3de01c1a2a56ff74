/*
 * Room insertion adapter for UpdateMetadata rows. createQuery supplies an INSERT OR REPLACE
 * statement over four columns, and bind fills its placeholders from one entity. An insert that
 * conflicts with an existing row replaces that row.
 */
package redact;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.updater.data.model.entity.UpdateMetadata;

public final class UpdateMetadataInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        UpdateMetadata updateMetadata = (UpdateMetadata) obj;
        // Placeholder indexes follow the column list order: 1 version, 2 updatedAt, 3 id, 4
        // versionName.
        sqliteStatement.bindLong(1, updateMetadata.version);
        Long timestamp = DateConverter.dateToTimestamp(updateMetadata.updatedAt);
        // A null timestamp from the converter is bound as SQL NULL, because bindLong takes a
        // primitive long and unboxing null would throw.
        if (timestamp == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindLong(2, timestamp);
        }
        sqliteStatement.bindLong(3, updateMetadata.id);
        String str = updateMetadata.versionName;
        if (str == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, str);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `UpdateMetadata` (`version`,`updatedAt`,`id`,`versionName`) VALUES (?,?,?,?)";
    }

    public UpdateMetadataInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
