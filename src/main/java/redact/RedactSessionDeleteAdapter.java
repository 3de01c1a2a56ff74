/*
 * Room deletion adapter that removes the RedactSession row matching an entity's id; bind fills the
 * single placeholder.
 */
package redact;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.core.data.entity.model.RedactSession;

public final class RedactSessionDeleteAdapter extends EntityDeletionOrUpdateAdapter {
   public RedactSessionDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      RedactSession session = (RedactSession)entity;
      // A null id binds SQL NULL, and because `id = NULL` is never true in SQL, no row is deleted.
      if (session.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, session.getId());
      }

   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `RedactSession` WHERE `id` = ?";
   }
}
