/*
 * Runs a prepared Room query and turns each result row into an AxeFilterItem that holds an Axe,
 * its connected account count and its state. call opens a cursor on the DAO's database and looks
 * up every column index by name once. It then reads the rows in order, building an Axe from
 * thirteen columns and converting the state text to an enum. The cursor is closed in finally
 * whether mapping succeeds or throws. The query is released only when this object is finalized,
 * not at the end of call.
 */
package redact;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dev.redact.core.data.entity.dto.AxeFormSchema;
import dev.redact.core.data.entity.model.Axe;
import dev.redact.ipc.AxeState;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AxeListQuery implements Callable {
   public final AxeDao2_Impl database;
   /**
    * Prepared statement with its arguments bound; owned by this callable and released in finalize
    * rather than after each run.
    */
   public final RoomSQLiteQuery query;

   public AxeListQuery(AxeDao2_Impl database, RoomSQLiteQuery query) {
      this.database = database;
      this.query = query;
   }

   @Override
   public final void finalize() {
      this.query.release();
   }

   @Override
   public final Object call() {
      Cursor cursor = DBUtil.query(this.database.roomDatabase, this.query, false);

      try {
         // Indices are resolved once before the loop, and getColumnIndexOrThrow throws if any of
         // these fifteen columns is missing, so the query's projection must include all of them.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
         int showReloadProfileButtonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showReloadProfileButton");
         int unstableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unstable");
         int brandColorHexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brandColorHex");
         int iconNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconName");
         int formSchemaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formSchema");
         int loginPageHeadingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loginPageHeading");
         int loginPageDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loginPageDescription");
         int mainPageHeadingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mainPageHeading");
         int blockTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blockTitle");
         int blockDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blockDescription");
         int connectedAccountCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectedAccountCount");
         int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
         // Presized to the row count so the list does not grow while it fills.
         ArrayList<AxeFilterItem> result = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            int connectedAccountCount = cursor.getInt(connectedAccountCountIndex);
            String stateValue = cursor.getString(stateIndex);
            AxeState state;
            // The stored text must exactly match one of the five enum names. A NULL column makes
            // the String switch throw NullPointerException, and any other text, such as "paused",
            // throws IllegalArgumentException and aborts the whole list.
            switch (stateValue) {
               case "PAUSED":
                  state = AxeState.PAUSED;
                  break;
               case "STOPPED":
                  state = AxeState.STOPPED;
                  break;
               case "FINISHED":
                  state = AxeState.FINISHED;
                  break;
               case "ACTIVE":
                  state = AxeState.ACTIVE;
                  break;
               case "FAILED":
                  state = AxeState.FAILED;
                  break;
               default:
                  throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(stateValue));
            }

            // Each nullable text column is checked with isNull first, so SQL NULL becomes Java
            // null rather than relying on getString.
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            // Flags are stored as integers: 0 reads as false and any nonzero value, for example 2,
            // reads as true.
            boolean enabled = cursor.getInt(enabledIndex) != 0;
            boolean showReloadProfileButton = cursor.getInt(showReloadProfileButtonIndex) != 0;
            boolean unstable = cursor.getInt(unstableIndex) != 0;
            String brandColorHex = cursor.isNull(brandColorHexIndex) ? null : cursor.getString(brandColorHexIndex);
            String iconName = cursor.isNull(iconNameIndex) ? null : cursor.getString(iconNameIndex);
            // The schema column holds serialized text that is parsed here; the parser receives
            // null when the column is NULL.
            AxeFormSchema formSchema = RedactUtils.parseAxeFormSchema(
                  cursor.isNull(formSchemaIndex) ? null : cursor.getString(formSchemaIndex));
            String loginPageHeading = cursor.isNull(loginPageHeadingIndex) ? null : cursor.getString(loginPageHeadingIndex);
            String loginPageDescription = cursor.isNull(loginPageDescriptionIndex) ? null : cursor.getString(loginPageDescriptionIndex);
            String mainPageHeading = cursor.isNull(mainPageHeadingIndex) ? null : cursor.getString(mainPageHeadingIndex);
            String blockTitle = cursor.isNull(blockTitleIndex) ? null : cursor.getString(blockTitleIndex);
            String blockDescription = cursor.isNull(blockDescriptionIndex) ? null : cursor.getString(blockDescriptionIndex);

            Axe axe = new Axe(id, name, enabled, showReloadProfileButton, unstable, brandColorHex, iconName,
                  formSchema, loginPageHeading, loginPageDescription, mainPageHeading, blockTitle, blockDescription);
            result.add(new AxeFilterItem(axe, connectedAccountCount, state));
         }

         return result;
      } finally {
         cursor.close();
      }
   }
}
