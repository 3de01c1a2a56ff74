/*
 * Carries out DataFetchStatusDao's reads and writes on the DataFetchStatus table through Room.
 * Each single or list write runs through CoroutinesRoom.execute inside its own transaction, while
 * the two insertOrUpdate methods wrap the base class's logic in withTransaction. fetchStatus
 * returns a Flow that runs its query again whenever Room reports that the table has changed.
 */
package redact;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.axe.redaction.data.entity.runtime.DataFetchStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
/**
 * Room's implementation of DataFetchStatusDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataFetchStatusDao_Impl extends DataFetchStatusDao {
  // Both names refer to the same database, set once in the constructor.
  public final RoomDatabase __db, database;

  // Used by insert and insertAll; its statement replaces any row that conflicts with the new one.
  private final EntityInsertionAdapter<DataFetchStatus> __insertionAdapterOfDataFetchStatus;

  // Used by the two Ignore variants in place of the replacing adapter.
  private final EntityInsertionAdapter<DataFetchStatus> __insertionAdapterOfDataFetchStatus_1;

  private final EntityDeletionOrUpdateAdapter<DataFetchStatus> __deletionAdapterOfDataFetchStatus;

  private final EntityDeletionOrUpdateAdapter<DataFetchStatus> __updateAdapterOfDataFetchStatus;

  public final EntityDeletionOrUpdateAdapter<DataFetchStatus> handler;

  public DataFetchStatusDao_Impl(final RoomDatabase __db) {
    this.__db = this.database = __db;
    this.__insertionAdapterOfDataFetchStatus = new EntityInsertionAdapter<DataFetchStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DataFetchStatus` (`requestId`,`loading`) VALUES (?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final DataFetchStatus entity) {
        // A null requestId is bound as SQL NULL instead of being passed to bindString.
        if (entity.getRequestId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRequestId());
        }
        // SQLite has no boolean type, so loading is stored as 1 or 0 and read back as true when
        // nonzero.
        final int _tmp_2 = entity.getLoading() ? 1 : 0;
        statement.bindLong(2, _tmp_2);
      }
    };
    this.__insertionAdapterOfDataFetchStatus_1 = new DataFetchStatusInsertAdapter(__db);
    this.__deletionAdapterOfDataFetchStatus = new DataFetchStatusDeleter(__db);
    this.__updateAdapterOfDataFetchStatus = this.handler = new DataFetchStatusUpdateAdapter(__db);
  }

  @Override
  public Object insert(final DataFetchStatus value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back; every write below follows the same pattern.
      __db.beginTransaction();
      try {
        // Returns the new row id, or -1 when SQLite inserted nothing.
        final Long _result = __insertionAdapterOfDataFetchStatus.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertIgnore(final DataFetchStatus value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfDataFetchStatus_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends DataFetchStatus> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // All values go in one transaction, so a failure part way through keeps none of them; the
        // ids come back in the order of the list.
        final List<Long> _result = __insertionAdapterOfDataFetchStatus.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends DataFetchStatus> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final List<Long> _result = __insertionAdapterOfDataFetchStatus_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final DataFetchStatus value, final Continuation<? super Unit> $completion) {
    // The single-row update runs through HandleFetchStatusCallable, which is given this DAO and
    // the row.
    return CoroutinesRoom.execute(__db, true, new HandleFetchStatusCallable(this, value), $completion);
  }

  @Override
  public Object updateAll(final List<? extends DataFetchStatus> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfDataFetchStatus.handleMultiple(value);
        __db.setTransactionSuccessful();
        // Kotlin callers expect Unit from a suspend function with no result.
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final DataFetchStatus value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfDataFetchStatus.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends DataFetchStatus> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfDataFetchStatus.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final DataFetchStatus row, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new LambdaDispatcher(this, row, 3), $completion);
  }

  // Exposes the base class's insertOrUpdate, which this class overrides, so other code can call
  // the inherited version directly.
  public Object handleDataFetchStatus(final DataFetchStatus row, final Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(row, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends DataFetchStatus> list,
      final Continuation<? super Unit> $completion) {
    // withTransaction keeps every statement that the base list method runs inside one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DataFetchStatusDao_Impl.super.insertOrUpdate(list, __cont), $completion);
  }
  @Override
  public Flow<DataFetchStatus> fetchStatus(final String requestId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DataFetchStatus WHERE requestId = ?", 1);
    _statement.bindString(1, requestId);
    // The false means no transaction wraps the read; the table list tells Room which invalidations
    // make the flow query again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"DataFetchStatus"}, new Callable<DataFetchStatus>() {
      @Override
      public DataFetchStatus call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No matching row makes the flow emit null; when several rows match, only the first is
          // read.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          return new DataFetchStatus(_cursor.getString(_cursor.getColumnIndexOrThrow("requestId")),
              _cursor.getInt(_cursor.getColumnIndexOrThrow("loading")) != 0);
        } finally {
          // The cursor is closed on every pass, but the statement stays held for the next
          // re-query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is given back only when this callable is collected, because every
        // emission reuses it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since the columns are a string and an integer.
    return Collections.emptyList();
  }
}
