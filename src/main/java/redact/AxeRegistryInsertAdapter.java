/*
 * Room insertion adapter that writes an AxeRegistry entity as one row of axeId and enabled,
 * replacing any row whose key conflicts. bind fills the two placeholders of the createQuery
 * statement in column order.
 */
package redact;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.axe.redaction.data.entity.runtime.AxeRegistry;

public final class AxeRegistryInsertAdapter extends EntityInsertionAdapter {
   public AxeRegistryInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      AxeRegistry registry = (AxeRegistry)entity;
      if (registry.getAxeId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, registry.getAxeId());
      }

      // The boolean is stored as the integer 1 or 0.
      statement.bindLong(2, (long)(registry.getEnabled() ? 1 : 0));
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `AxeRegistry` (`axeId`,`enabled`) VALUES (?,?)";
   }
}
