/*
 * Stores and reads ScheduledAxeStatus rows, one per scheduledId, with the status saved as its
 * constant's name. Each write method runs its statement adapter inside a database transaction on
 * Room's coroutine executor, so a failure on any row of a list rolls back the whole call. Both
 * insertOrUpdate methods run their work inside withTransaction, and findByName returns a Flow that
 * Room queries again whenever the ScheduledAxeStatus table changes. The four adapters are built
 * once in the constructor and bind their columns in the same order: scheduledId first, then
 * status.
 */
package redact;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.axe.redaction.data.entity.runtime.ScheduledAxeStatus;
import dev.redact.axe.redaction.data.entity.runtime.ScheduledExecuteStatusEnum;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
/**
 * Room's implementation of ScheduledAxeStatusDao. status is stored as the name of its constant.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduledAxeStatusDao_Impl extends ScheduledAxeStatusDao {
  // Every adapter, transaction and query flow in this class uses this one database.
  public final RoomDatabase __db;

  // Used by insert and insertAll: when a row with the same scheduledId already exists, REPLACE
  // removes it and writes the new one.
  private final EntityInsertionAdapter<ScheduledAxeStatus> __insertionAdapterOfScheduledAxeStatus;

  // Used by insertIgnore and insertAllIgnore: a conflicting row is left as it is, and the insert
  // reports -1 as its id.
  private final EntityInsertionAdapter<ScheduledAxeStatus> __insertionAdapterOfScheduledAxeStatus_1;

  private final EntityDeletionOrUpdateAdapter<ScheduledAxeStatus> __deletionAdapterOfScheduledAxeStatus;

  private final EntityDeletionOrUpdateAdapter<ScheduledAxeStatus> __updateAdapterOfScheduledAxeStatus;

  public ScheduledAxeStatusDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduledAxeStatus = new EntityInsertionAdapter<ScheduledAxeStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ScheduledAxeStatus` (`scheduledId`,`status`) VALUES (?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final ScheduledAxeStatus entity) {
        // A null field is written as SQL NULL instead of being passed to bindString.
        if (entity.getScheduledId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getScheduledId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          // Status is stored as the text of the constant's name(), not as its ordinal.
          statement.bindString(2, __ScheduledExecuteStatusEnum_enumToString(entity.getStatus()));
        }
      }
    };
    this.__insertionAdapterOfScheduledAxeStatus_1 = new EntityInsertionAdapter<ScheduledAxeStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ScheduledAxeStatus` (`scheduledId`,`status`) VALUES (?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final ScheduledAxeStatus entity) {
        if (entity.getScheduledId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getScheduledId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __ScheduledExecuteStatusEnum_enumToString(entity.getStatus()));
        }
      }
    };
    this.__deletionAdapterOfScheduledAxeStatus = new ScheduledAxeStatusDeletionAdapter(__db);
    this.__updateAdapterOfScheduledAxeStatus = new EntityDeletionOrUpdateAdapter<ScheduledAxeStatus>(__db) {
      @Override
      public String createQuery() {
        // The third parameter finds the row by its current scheduledId. OR IGNORE makes a
        // constraint conflict skip the row without an error, and a value with no matching row
        // changes nothing.
        return "UPDATE OR IGNORE `ScheduledAxeStatus` SET `scheduledId` = ?,`status` = ? WHERE `scheduledId` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final ScheduledAxeStatus entity) {
        if (entity.getScheduledId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getScheduledId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __ScheduledExecuteStatusEnum_enumToString(entity.getStatus()));
        }
        // scheduledId is bound a second time for the WHERE clause, so SET and WHERE always get the
        // same id and an update never moves a row to another id.
        if (entity.getScheduledId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getScheduledId());
        }
      }
    };
  }

  @Override
  public Object insert(final ScheduledAxeStatus value, final Continuation<? super Long> $completion) {
    // Passing true runs the block on Room's transaction executor and suspends the caller until the
    // block returns.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfScheduledAxeStatus.insertAndReturnId(value);
        // Marking success before endTransaction lets the insert commit. If insertAndReturnId
        // throws, this step is skipped and endTransaction rolls the insert back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertIgnore(final ScheduledAxeStatus value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfScheduledAxeStatus_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends ScheduledAxeStatus> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // One transaction covers the whole list, so a failure on any row also undoes the rows
        // written before it.
        final List<Long> _result = __insertionAdapterOfScheduledAxeStatus.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends ScheduledAxeStatus> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // An ignored row appears as -1 in the returned list, at its position in values.
        final List<Long> _result = __insertionAdapterOfScheduledAxeStatus_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final ScheduledAxeStatus value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // handle's count of changed rows is dropped, so the caller gets Unit whether or not any
        // row matched.
        __updateAdapterOfScheduledAxeStatus.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends ScheduledAxeStatus> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // All rows are updated in one transaction, so they commit or roll back together.
        __updateAdapterOfScheduledAxeStatus.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final ScheduledAxeStatus value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfScheduledAxeStatus.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends ScheduledAxeStatus> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Deletes every row of the list in one transaction, so none is removed if any row fails.
        __deletionAdapterOfScheduledAxeStatus.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final ScheduledAxeStatus row, final Continuation<? super Unit> $completion) {
    // The transaction body is a LambdaDispatcher built over this DAO and the row. withTransaction
    // suspends until that body finishes, so all the statements it issues commit or roll back
    // together.
    return RoomDatabaseKt.withTransaction(__db, new LambdaDispatcher(this, row, 5), $completion);
  }

  // Lets code outside this class reach BaseDao's insertOrUpdate, because Java allows a call
  // through super only from inside the subclass.
  public Object handleScheduledAxeStatus(final ScheduledAxeStatus row, final Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(row, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends ScheduledAxeStatus> list,
      final Continuation<? super Unit> $completion) {
    // The list version calls BaseDao's insertOrUpdate directly from the lambda, inside the same
    // kind of transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ScheduledAxeStatusDao_Impl.super.insertOrUpdate(list, __cont), $completion);
  }

  @Override
  public Flow<ScheduledAxeStatus> findByName(final String scheduledId) {
    // acquire takes a statement with room for one argument from Room's shared pool. The callable
    // is given this statement to run on each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ScheduledAxeStatus WHERE scheduledId = ?", 1);
    _statement.bindString(1, scheduledId);
    // Passing false runs the query outside a transaction. Room watches the named table, so any
    // write to ScheduledAxeStatus, including those made by the methods above, makes the flow query
    // again and emit the current row.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ScheduledAxeStatus"}, new ScheduledAxeStatusCallable(this, _statement));
  }

  private String __ScheduledExecuteStatusEnum_enumToString(final ScheduledExecuteStatusEnum _value) {
    // The stored text follows the constant's name, so renaming a constant changes what is written
    // for it.
    return _value.name();
  }
  // The list is empty because the enum is converted by the method above, so this DAO needs no type
  // converter classes from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
