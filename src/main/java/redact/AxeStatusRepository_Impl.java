/*
 * Persists and observes one run state per axe in Room's AxeStatus table. Writes are suspending
 * calls through CoroutinesRoom.execute or withTransaction. They use one insert adapter that
 * replaces on conflict and one that ignores, plus a delete adapter matched by axeId and an update
 * adapter. Reads take several forms: Flows and LiveData that rerun on any AxeStatus change,
 * one-shot cancellable suspending queries, and a blocking hasActive check. Every read of state
 * goes back through valueOf, so stored text must match a current constant name.
 */
package redact;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.axe.redaction.data.entity.runtime.AxeStatus;
import dev.redact.ipc.AxeState;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
/**
 * Room's implementation of AxeStatusRepository. state is stored as the name of its constant; PAUSED and ACTIVE count as running.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AxeStatusRepository_Impl extends AxeStatusRepository {
  // Both names refer to the same RoomDatabase, set once in the constructor.
  public final RoomDatabase __db, database;

  // The OR REPLACE insert adapter that insertAll uses.
  final EntityInsertionAdapter<AxeStatus> statusDao;

  private final EntityInsertionAdapter<AxeStatus> __insertionAdapterOfAxeStatus_1;

  // Deletes by axeId alone, so the stored state plays no part in the match.
  private final EntityDeletionOrUpdateAdapter<AxeStatus> __deletionAdapterOfAxeStatus;

  // The update adapter that updateAll uses.
  final EntityDeletionOrUpdateAdapter<AxeStatus> handler;

  public AxeStatusRepository_Impl(final RoomDatabase __db) {
    this.__db = this.database = __db;
    this.statusDao = new EntityInsertionAdapter<AxeStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AxeStatus` (`axeId`,`state`) VALUES (?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final AxeStatus entity) {
        if (entity.getAxeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAxeId());
        }
        if (entity.getState() == null) {
          statement.bindNull(2);
        } else {
          // A null state stays SQL NULL; any other value is written as its name().
          statement.bindString(2, __AxeState_enumToString(entity.getState()));
        }
      }
    };
    this.__insertionAdapterOfAxeStatus_1 = new EntityInsertionAdapter<AxeStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `AxeStatus` (`axeId`,`state`) VALUES (?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final AxeStatus entity) {
        if (entity.getAxeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAxeId());
        }
        if (entity.getState() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __AxeState_enumToString(entity.getState()));
        }
      }
    };
    this.__deletionAdapterOfAxeStatus = new EntityDeletionOrUpdateAdapter<AxeStatus>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AxeStatus` WHERE `axeId` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final AxeStatus entity) {
        if (entity.getAxeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAxeId());
        }
      }
    };
    this.handler = new EntityDeletionOrUpdateAdapter<AxeStatus>(__db) {
      @Override
      public String createQuery() {
        // axeId appears twice: parameter 1 sets it and parameter 3 finds the row, both read from
        // the entity, so the key does not change. For example, AxeStatus("a", PAUSED) runs SET
        // axeId='a', state='PAUSED' WHERE axeId='a'. OR IGNORE skips a row that would break a
        // constraint instead of aborting.
        return "UPDATE OR IGNORE `AxeStatus` SET `axeId` = ?,`state` = ? WHERE `axeId` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final AxeStatus entity) {
        if (entity.getAxeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAxeId());
        }
        if (entity.getState() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __AxeState_enumToString(entity.getState()));
        }
        if (entity.getAxeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAxeId());
        }
      }
    };
  }

  @Override
  public Object insert(final AxeStatus value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new InsertStatusCallable(this, value), $completion);
  }

  @Override
  public Object insertIgnore(final AxeStatus value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Returns -1 when an existing row blocked the insert.
        final Long _result = __insertionAdapterOfAxeStatus_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends AxeStatus> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Replaces conflicting rows and returns the ids in input order.
        final List<Long> _result = statusDao.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends AxeStatus> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final List<Long> _result = __insertionAdapterOfAxeStatus_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final AxeStatus value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new StatusHandleTask(this, value), $completion);
  }

  @Override
  public Object updateAll(final List<? extends AxeStatus> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        handler.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final AxeStatus value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // A value that matches no row deletes nothing and raises no error.
        __deletionAdapterOfAxeStatus.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends AxeStatus> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfAxeStatus.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final AxeStatus row, final Continuation<? super Unit> $completion) {
    // withTransaction commits only if LambdaDispatcher, given this object, the row and tag 1,
    // completes without throwing.
    return RoomDatabaseKt.withTransaction(__db, new LambdaDispatcher(this, row, 1), $completion);
  }

  public Object handleAxeStatus(final AxeStatus row, final Continuation<? super Unit> $completion) {
    // Calls the base class's insertOrUpdate, skipping the override above and its withTransaction
    // wrapper.
    return super.insertOrUpdate(row, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends AxeStatus> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AxeStatusRepository_Impl.super.insertOrUpdate(list, __cont), $completion);
  }

  @Override
  public Flow<List<AxeStatus>> observeByName(final String name) {
    // Matches the argument, here called name, against axeId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AxeStatus WHERE axeId = ?", 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AxeStatus"}, new AxeStatusQuery(this, _statement));
  }

  @Override
  public Flow<List<AxeStatus>> observeAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AxeStatus", 0);
    // Reruns the query over the whole table on any change to AxeStatus.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AxeStatus"}, new AxeStatusQuery(this, _statement));
  }

  @Override
  public LiveData<AxeState> observeLiveByName(final String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT state FROM AxeStatus WHERE axeId = ?", 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    // Room recomputes this LiveData on a background executor while it has active observers, each
    // time AxeStatus changes. It holds null when the axe has no row.
    return __db.getInvalidationTracker().createLiveData(new String[] {"AxeStatus"}, false, new Callable<AxeState>() {
      @Override
      public AxeState call() {
        return __readState(_statement);
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object getState(final String name, final Continuation<? super AxeState> completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT state FROM AxeStatus WHERE axeId = ?", 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    // Cancelling the calling coroutine can interrupt the query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      try {
        return __readState(_statement);
      } finally {
        // The statement is used once, so it goes back to the pool as soon as the read ends, even
        // when the read fails.
        _statement.release();
      }
    }, completion);
  }

  @Override
  public boolean hasActive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM AxeStatus WHERE state IN (?, ?))", 2);
    // Uses the same name() conversion as the writes, so the text matches what is stored.
    _statement.bindString(1, __AxeState_enumToString(AxeState.ACTIVE));
    _statement.bindString(2, __AxeState_enumToString(AxeState.PAUSED));
    // Refuses to run inside a suspending withTransaction, because this query blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // EXISTS yields 1 or 0. A single PAUSED row anywhere gives 1 and so true; an empty table
      // gives 0 and false.
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      // Released here because the query runs only once.
      _statement.release();
    }
  }

  @Override
  public Object insertLine(final Continuation<? super List<AxeStatus>> call) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AxeStatus", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Reads every row once, cancellable like getState, and AxeStatusQuery2 maps the rows.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new AxeStatusQuery2(this, _statement), call);
  }

  // The state of the first row, or null when there is none.
  private AxeState __readState(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A NULL state column also gives null.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? __AxeState_stringToEnum(_cursor.getString(0)) : null;
    } finally {
      _cursor.close();
    }
  }

  private String __AxeState_enumToString(final AxeState _value) {
    return _value.name();
  }

  private AxeState __AxeState_stringToEnum(final String _value) {
    // valueOf throws IllegalArgumentException for text that names no constant, such as a stored
    // name after the constant is renamed.
    return AxeState.valueOf(_value);
  }

  public static AxeState toAxeState(final AxeStatusRepository_Impl _dao, final String _value) {
    // Gives other classes access to the private conversion, under the same valueOf rule.
    return _dao.__AxeState_stringToEnum(_value);
  }
  public static List<Class<?>> getRequiredConverters() {
    // No TypeConverter classes are needed, because the enum is converted by the methods above.
    return Collections.emptyList();
  }
}
