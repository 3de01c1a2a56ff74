/*
 * Updates a stored AxeStatusLine row through Room. createQuery supplies an UPDATE statement with
 * three placeholders. bind fills them from the entity: the new axeId and statusLine first, then
 * the axeId again for the WHERE match. Null fields are bound as SQL NULL.
 */
package redact;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.axe.redaction.data.entity.runtime.AxeStatusLine;

public final class AxeStatusLineUpdater extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        AxeStatusLine entity = (AxeStatusLine) obj;
        if (entity.getAxeId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getAxeId());
        }
        if (entity.getStatusLine() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getStatusLine());
        }
        // The third placeholder feeds the WHERE clause, so the row is matched and rewritten by the
        // entity's own axeId.
        if (entity.getAxeId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getAxeId());
        }
    }

    @Override
    public final String createQuery() {
        // With OR IGNORE, a constraint conflict skips this row instead of aborting the statement.
        return "UPDATE OR IGNORE `AxeStatusLine` SET `axeId` = ?,`statusLine` = ? WHERE `axeId` = ?";
    }

    public AxeStatusLineUpdater(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
