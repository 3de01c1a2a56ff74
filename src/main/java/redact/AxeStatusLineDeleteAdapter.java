/*
 * Deletes AxeStatusLine rows through Room by binding each entity's axeId into a DELETE statement
 * that has a single parameter.
 */
package redact;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.axe.redaction.data.entity.runtime.AxeStatusLine;

public final class AxeStatusLineDeleteAdapter extends EntityDeletionOrUpdateAdapter {
   public AxeStatusLineDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      AxeStatusLine line = (AxeStatusLine)item;
      // A null axeId binds SQL NULL, and `axeId = NULL` matches no row, so such an entity deletes
      // nothing.
      if (line.getAxeId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, line.getAxeId());
      }
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `AxeStatusLine` WHERE `axeId` = ?";
   }
}
