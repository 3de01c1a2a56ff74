/*
 * Room insertion adapter that writes DataFetchStatus rows into the DataFetchStatus table as
 * requestId and loading columns. bind fills the two 1-based placeholders of the statement text
 * returned by createQuery.
 */
package redact;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.axe.redaction.data.entity.runtime.DataFetchStatus;

public final class DataFetchStatusInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        DataFetchStatus fetchStatus = (DataFetchStatus) obj;
        // A null id is bound as SQL NULL instead of being handed to bindString.
        if (fetchStatus.getRequestId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, fetchStatus.getRequestId());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false.
        supportSQLiteStatement.bindLong(2, (long) (fetchStatus.getLoading() ? 1 : 0));
    }

    @Override
    public final String createQuery() {
        // OR IGNORE drops a row whose insert would break a constraint, leaving the existing row
        // and raising no error.
        return "INSERT OR IGNORE INTO `DataFetchStatus` (`requestId`,`loading`) VALUES (?,?)";
    }

    public DataFetchStatusInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
