/*
 * Stores and observes one status-line string per axe in Room's AxeStatusLine table. Most writes
 * open their own transaction inside the callable they hand to CoroutinesRoom.execute. Inserts
 * choose between two adapters that differ only in conflict policy, replace or ignore. The list
 * delete and updateAll use two further adapter fields, and insertOrUpdate wraps the base class's
 * logic in withTransaction. observeStatusLine returns a Flow that reruns its query whenever the
 * table changes, and its prepared statement lives as long as that Flow.
 */
package redact;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.axe.redaction.data.entity.runtime.AxeStatusLine;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
/**
 * Room's implementation of AxeStatusDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AxeStatusDao_Impl extends AxeStatusDao {
  // Both names refer to the same RoomDatabase, set once in the constructor.
  public final RoomDatabase __db, database;

  // With OR REPLACE, a row whose unique key conflicts is replaced, so insert and insertAll
  // overwrite an existing line.
  private final EntityInsertionAdapter<AxeStatusLine> __insertionAdapterOfAxeStatusLine;

  // Same columns and binding as the adapter above, but with OR IGNORE the conflicting new row is
  // dropped and the stored one is kept.
  private final EntityInsertionAdapter<AxeStatusLine> __insertionAdapterOfAxeStatusLine_1;

  // Used only by the list form of delete.
  final EntityDeletionOrUpdateAdapter<AxeStatusLine> handler;

  // Used only by updateAll.
  final EntityDeletionOrUpdateAdapter<AxeStatusLine> insertAdapter;

  public AxeStatusDao_Impl(final RoomDatabase __db) {
    this.__db = this.database = __db;
    this.__insertionAdapterOfAxeStatusLine = new EntityInsertionAdapter<AxeStatusLine>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AxeStatusLine` (`axeId`,`statusLine`) VALUES (?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final AxeStatusLine entity) {
        // A null field binds SQL NULL instead of throwing. Parameter indexes start at 1 and follow
        // the column order in the query.
        if (entity.getAxeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAxeId());
        }
        if (entity.getStatusLine() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStatusLine());
        }
      }
    };
    this.__insertionAdapterOfAxeStatusLine_1 = new EntityInsertionAdapter<AxeStatusLine>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `AxeStatusLine` (`axeId`,`statusLine`) VALUES (?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final AxeStatusLine entity) {
        if (entity.getAxeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAxeId());
        }
        if (entity.getStatusLine() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStatusLine());
        }
      }
    };
    this.handler = new AxeStatusLineDeleteAdapter(__db);
    this.insertAdapter = new AxeStatusLineUpdater(__db);
  }

  @Override
  public Object insert(final AxeStatusLine value, final Continuation<? super Long> $completion) {
    // true sends the block to Room's transaction dispatcher. The block opens the transaction
    // itself; endTransaction in finally rolls back unless setTransactionSuccessful was reached,
    // for example when the insert throws.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfAxeStatusLine.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertIgnore(final AxeStatusLine value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Returns -1 when a conflict caused the row to be ignored.
        final Long _result = __insertionAdapterOfAxeStatusLine_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends AxeStatusLine> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Returns one id per input, in input order.
        final List<Long> _result = __insertionAdapterOfAxeStatusLine.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends AxeStatusLine> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // An ignored row comes back as -1 at its position in the list.
        final List<Long> _result = __insertionAdapterOfAxeStatusLine_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final AxeStatusLine value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new StatusLineInsertCallable(this, value), $completion);
  }

  @Override
  public Object updateAll(final List<? extends AxeStatusLine> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        insertAdapter.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final AxeStatusLine value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new StatusLineInsertTask(this, value), $completion);
  }

  @Override
  public Object delete(final List<? extends AxeStatusLine> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        handler.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final AxeStatusLine row, final Continuation<? super Unit> $completion) {
    // withTransaction suspends until a transaction is open. It commits only if LambdaDispatcher,
    // given this DAO, the row and tag 2, completes without throwing.
    return RoomDatabaseKt.withTransaction(__db, new LambdaDispatcher(this, row, 2), $completion);
  }

  public Object handleAxeStatusLine(final AxeStatusLine row, final Continuation<? super Unit> $completion) {
    // Calls BaseDao's own insertOrUpdate, skipping the override above and the withTransaction
    // wrapper it adds.
    return super.insertOrUpdate(row, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends AxeStatusLine> list,
      final Continuation<? super Unit> $completion) {
    // The list form needs no helper class, because the lambda reaches the base implementation
    // through the qualified super call.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AxeStatusDao_Impl.super.insertOrUpdate(list, __cont), $completion);
  }

  @Override
  public Flow<String> observeStatusLine(final String axeId) {
    // Acquired once per Flow and reused by every rerun of the query, so it is released only in
    // finalize below and not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT statusLine FROM AxeStatusLine WHERE axeId = ?", 1);
    if (axeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, axeId);
    }
    // false means the reads need no transaction. The array names the table whose invalidation
    // triggers a new query and a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AxeStatusLine"}, new Callable<String>() {
      @Override
      public String call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No row, or a row whose statusLine is NULL, emits null.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool once the callable is garbage-collected.
        _statement.release();
      }
    });
  }
  public static List<Class<?>> getRequiredConverters() {
    // No TypeConverter classes are needed, because both columns are plain strings.
    return Collections.emptyList();
  }
}
