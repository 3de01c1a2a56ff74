/*
 * Runs a prepared Room query against the repository's database and maps each result row to an
 * AxeStatus, turning the stored state string into a state value through the repository's
 * converter. Because it is a Callable, the caller chooses the thread it runs on.
 */
package redact;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dev.redact.axe.redaction.data.entity.runtime.AxeStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AxeStatusQuery implements Callable {
   public final AxeStatusRepository_Impl database;
   public final RoomSQLiteQuery query;

   public AxeStatusQuery(AxeStatusRepository_Impl database, RoomSQLiteQuery query) {
      this.database = database;
      this.query = query;
   }

   /**
    * The query is not released in call, so it stays bound for repeated calls. It goes back only
    * when the collector finalizes this object.
    */
   @Override
   public final void finalize() {
      this.query.release();
   }

   @Override
   public final Object call() {
      AxeStatusRepository_Impl holder = this.database;
      Cursor cursor = DBUtil.query(holder.__db, this.query, false);
      ArrayList<AxeStatus> statuses;
      try {
         // Both column lookups throw if the result lacks the column, so a schema mismatch fails
         // before any row is read.
         int axeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "axeId");
         int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
         // The list is presized to the row count. An empty cursor yields an empty list, not null.
         statuses = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            String axeId;
            if (cursor.isNull(axeIdIndex)) {
               axeId = null;
            } else {
               axeId = cursor.getString(axeIdIndex);
            }

            statuses.add(new AxeStatus(axeId, AxeStatusRepository_Impl.toAxeState(holder, cursor.getString(stateIndex))));
         }
      } finally {
         // The cursor is closed even when a column lookup or state conversion throws.
         cursor.close();
      }

      return statuses;
   }
}
