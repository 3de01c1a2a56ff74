/*
 * Binds an AxeRegistry entity into Room's insert statement for the AxeRegistry table, storing its
 * axeId and enabled flag. INSERT OR IGNORE means a row that conflicts with an existing key or
 * constraint is skipped silently instead of failing the insert.
 */
package redact;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.axe.redaction.data.entity.runtime.AxeRegistry;

public final class AxeRegistryInsertAdapter2 extends EntityInsertionAdapter {

    public AxeRegistryInsertAdapter2(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `AxeRegistry` (`axeId`,`enabled`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object value) {
        // Placeholders are 1-based: 1 is axeId and 2 is enabled, matching the column order in
        // createQuery.
        AxeRegistry entity = (AxeRegistry) value;
        if (entity.getAxeId() == null) {
            sqliteStatement.bindNull(1);
        }
        else {
            sqliteStatement.bindString(1, entity.getAxeId());
        }
        // SQLite has no boolean type, so true is written as 1 and false as 0.
        final int val = entity.getEnabled() ? 1 : 0;
        sqliteStatement.bindLong(2, (long) val);
    }
}
