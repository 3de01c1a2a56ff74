/*
 * Binds a DataFetchStatus into Room's update that sets requestId and loading on the row whose
 * requestId matches. Room takes the SQL from createQuery and fills its three placeholders through
 * bind. OR IGNORE makes a constraint conflict skip the row instead of failing.
 */
package redact;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.axe.redaction.data.entity.runtime.DataFetchStatus;

public final class DataFetchStatusUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // redact.EntityUpdateAdapter
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        DataFetchStatus dataFetchStatus = (DataFetchStatus) obj;
        // Placeholder 1 (the new value) and placeholder 3 (the WHERE key) come from the same
        // getter, so the key is written back unchanged.
        if (dataFetchStatus.getRequestId() == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, dataFetchStatus.getRequestId());
        }
        // loading is stored as an integer: 1 for true, 0 for false.
        sqliteStatement.bindLong(2, dataFetchStatus.getLoading() ? 1L : 0L);
        if (dataFetchStatus.getRequestId() == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, dataFetchStatus.getRequestId());
        }
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR IGNORE `DataFetchStatus` SET `requestId` = ?,`loading` = ? WHERE `requestId` = ?";
    }

    public DataFetchStatusUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
