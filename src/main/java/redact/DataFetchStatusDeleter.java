/*
 * A Room deletion adapter for DataFetchStatus rows. It deletes rows by request id, binding that
 * single key to the query's only placeholder.
 */
package redact;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.axe.redaction.data.entity.runtime.DataFetchStatus;

public final class DataFetchStatusDeleter extends EntityDeletionOrUpdateAdapter {
	@Override
	public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
		DataFetchStatus dataFetchStatus = (DataFetchStatus) obj;
		// A missing request id is bound as SQL NULL rather than passed to bindString.
		if (dataFetchStatus.getRequestId() == null) {
			sqliteStatement.bindNull(1);
		} else {
			sqliteStatement.bindString(1, dataFetchStatus.getRequestId());
		}
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM `DataFetchStatus` WHERE `requestId` = ?";
	}

	public DataFetchStatusDeleter(RoomDatabase database) {
		super(database);
	}
}
