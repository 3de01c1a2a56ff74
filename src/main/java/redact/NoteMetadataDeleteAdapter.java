/*
 * Room adapter that deletes a NoteMetadata row matched by its axeId. It binds that id into the
 * single placeholder of its DELETE statement.
 */
package redact;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.core.data.entity.model.NoteMetadata;

public final class NoteMetadataDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public NoteMetadataDeleteAdapter(RoomDatabase baseDatabase) {
        super(baseDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object value) {
        NoteMetadata noteMetadata = (NoteMetadata) value;
        if (noteMetadata.getAxeId() == null) {
            // Binding NULL makes axeId = ? match no row under SQL comparison rules, so nothing is
            // deleted.
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, noteMetadata.getAxeId());
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `NoteMetadata` WHERE `axeId` = ?";
    }
}
