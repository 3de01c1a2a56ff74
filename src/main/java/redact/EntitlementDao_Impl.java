/*
 * Stores and watches the single premium entitlement row through Room. observe re-runs its query
 * whenever the Entitlement table changes. set writes the row in a transaction, replacing any row
 * with the same id.
 */
package redact;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.billing.data.model.Entitlement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of EntitlementDao.
 */
public final class EntitlementDao_Impl extends EntitlementDao {
  private final RoomDatabase __db;

  public EntitlementDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<Entitlement> observe() {
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Entitlement"}, () -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Entitlement WHERE id = 1", 0);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // No row with id 1 gives null, so observers see null until set has stored one.
        if (!_cursor.moveToFirst()) {
          return null;
        }
        // entitled is stored as an integer, and any non-zero value reads as true.
        return new Entitlement(_cursor.getInt(_cursor.getColumnIndexOrThrow("entitled")) != 0,
            _cursor.getInt(_cursor.getColumnIndexOrThrow("id")));
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  @Override
  public Object set(final Entitlement entitlement, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // OR REPLACE makes a second set with the same id overwrite the first instead of failing;
      // true is stored as 1 and false as 0.
      final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT OR REPLACE INTO `Entitlement` (`entitled`,`id`) VALUES (?,?)");
      _stmt.bindLong(1, entitlement.getEntitled() ? 1L : 0L);
      _stmt.bindLong(2, entitlement.getId());
      __db.beginTransaction();
      try {
        _stmt.executeInsert();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        _stmt.close();
      }
    }, $completion);
  }
}
