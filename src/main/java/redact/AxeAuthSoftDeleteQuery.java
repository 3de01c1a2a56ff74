/*
 * Reusable Room update that soft-deletes one AxeAuth row matched by id and axeId, skipping rows
 * whose deletedAt is already nonzero.
 */
package redact;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AxeAuthSoftDeleteQuery extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "UPDATE AxeAuth SET contentJson = NULL, deletedAt = ? WHERE id = ? AND axeId = ? AND deletedAt = 0";
  }

  public AxeAuthSoftDeleteQuery(RoomDatabase database) {
    super(database);
  }
}
