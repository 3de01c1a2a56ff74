/*
 * Room insertion adapter that writes a PrimaryData entity as one row of the PrimaryData table.
 * createQuery supplies a ten-placeholder INSERT OR REPLACE statement, and bind fills placeholders
 * 1 to 10 from the entity's getters in the same order as the column list.
 */
package redact;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.axe.redaction.data.entity.runtime.PrimaryData;

public final class PrimaryDataInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // With OR REPLACE, SQLite deletes any existing row that conflicts on a unique or primary
        // key constraint before inserting the new one. A repeated insert therefore overwrites
        // instead of failing.
        return "INSERT OR REPLACE INTO `PrimaryData` (`id`,`name`,`image`,`selected`,`axeId`,`requestId`,`dataProvider`,`primaryId`,`primaryContextId`,`contentJson`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    public PrimaryDataInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity must be a PrimaryData. Any other type fails with a ClassCastException before
        // anything is bound.
        PrimaryData primaryData = (PrimaryData) entity;
        // Each nullable text column binds SQL NULL when its getter returns null. bindString is
        // never given a null.
        if (primaryData.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, primaryData.getId());
        }
        if (primaryData.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, primaryData.getName());
        }
        if (primaryData.getImage() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, primaryData.getImage());
        }
        // The boolean is stored as an integer, 1 for selected and 0 otherwise, so this column is
        // never NULL.
        statement.bindLong(4, primaryData.getSelected() ? 1 : 0);
        if (primaryData.getAxeId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, primaryData.getAxeId());
        }
        if (primaryData.getRequestId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, primaryData.getRequestId());
        }
        if (primaryData.getDataProvider() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, primaryData.getDataProvider());
        }
        if (primaryData.getPrimaryId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, primaryData.getPrimaryId());
        }
        if (primaryData.getPrimaryContextId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, primaryData.getPrimaryContextId());
        }
        // contentJson is bound as a plain string. Whatever text the getter returns is stored
        // unchanged.
        if (primaryData.getContentJson() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, primaryData.getContentJson());
        }
    }
}
