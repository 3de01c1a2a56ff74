/*
 * Room adapter that deletes the ScheduledAxeStatus rows whose scheduledId matches the given
 * entity's id.
 */
package redact;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.axe.redaction.data.entity.runtime.ScheduledAxeStatus;

public final class ScheduledAxeStatusDeletionAdapter extends EntityDeletionOrUpdateAdapter {
  public ScheduledAxeStatusDeletionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `ScheduledAxeStatus` WHERE `scheduledId` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Object entity) {
    final ScheduledAxeStatus _entity = (ScheduledAxeStatus) entity;
    // The query's single placeholder is parameter 1; a null id binds SQL NULL, and since NULL =
    // NULL is never true in SQL, such an entity deletes no row.
    if (_entity.getScheduledId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _entity.getScheduledId());
    }
  }
}
