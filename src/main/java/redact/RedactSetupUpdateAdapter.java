/*
 * Binds a RedactSetup entity into a Room UPDATE that rewrites all seven columns of the row with a
 * matching id. The mode and the configure time are turned into storable values through converters.
 */
package redact;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.core.data.entity.model.RedactSetup;
import dev.redact.core.data.local.persist.RedactDatabase;

public final class RedactSetupUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   /**
    * The DAO instance whose mode-to-string conversion bind uses.
    */
   public final SetupDao converters;

   public RedactSetupUpdateAdapter(SetupDao dao, RedactDatabase database) {
      super(database);
      this.converters = dao;
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      RedactSetup setup = (RedactSetup)item;
      // Placeholders 1 to 7 follow the SET column order in createQuery, and placeholder 8 is the
      // WHERE id.
      if (setup.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, setup.getId());
      }

      if (setup.getAxeId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, setup.getAxeId());
      }

      // The mode is stored as the converter's string form.
      statement.bindString(3, SetupDao.modeToString(this.converters, setup.getMode()));
      if (setup.getAuthId() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, setup.getAuthId());
      }

      if (setup.getConfigJson() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, setup.getConfigJson());
      }

      // The configure time becomes a Long timestamp; a null result binds NULL.
      Long configureTime = DateConverter.dateToTimestamp(setup.getConfigureTime());
      if (configureTime == null) {
         statement.bindNull(6);
      } else {
         statement.bindLong(6, configureTime);
      }

      int scheduleSetup;
      // SQLite has no boolean type, so the flag is stored as 1 or 0.
      if (setup.isScheduleSetup()) {
         scheduleSetup = 1;
      } else {
         scheduleSetup = 0;
      }

      statement.bindLong(7, (long)scheduleSetup);
      // The id is bound again as the WHERE key. SET writes the same id back, so the row's key does
      // not change.
      if (setup.getId() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, setup.getId());
      }
   }

   @Override
   public final String createQuery() {
      // With OR IGNORE, a constraint conflict skips the row instead of failing the statement.
      return "UPDATE OR IGNORE `RedactSetup` SET `id` = ?,`axeId` = ?,`mode` = ?,`authId` = ?,`configJson` = ?,`configureTime` = ?,`isScheduleSetup` = ? WHERE `id` = ?";
   }
}
