/*
 * Stores, updates and deletes ScheduledAxeRun rows through Room. The constructor builds four
 * statement adapters on one shared RoomDatabase. Each suspend method passes a block to
 * CoroutinesRoom.execute that runs one adapter call inside a transaction, and the result comes
 * back through the Continuation. The two insert adapters differ only in their conflict rule:
 * REPLACE serves insert and insertAll, and IGNORE serves insertIgnore and insertAllIgnore. Update
 * and delete find rows by id, while the insertOrUpdate overloads run BaseDao's logic inside
 * withTransaction instead of calling an adapter.
 */
package dev.redact.core.data.entity.dto;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.core.data.entity.model.ScheduledAxeRun;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import redact.DateConverter;
import redact.LambdaDispatcher;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SchedulerAxeRunDao_Impl extends SchedulerAxeRunDao {
  // Every adapter is built against this database and every transaction is opened on it, so all
  // methods share one connection source.
  private final RoomDatabase __db;

  // Insert with REPLACE on conflict: a clashing existing row is removed and the new values are
  // written in its place.
  private final EntityInsertionAdapter<ScheduledAxeRun> __insertionAdapterOfScheduledAxeRun;

  // Insert with IGNORE on conflict, used only by insertIgnore and insertAllIgnore.
  private final EntityInsertionAdapter<ScheduledAxeRun> __insertionAdapterOfScheduledAxeRun_1;

  // Deletes by id alone, whatever the other fields hold.
  private final EntityDeletionOrUpdateAdapter<ScheduledAxeRun> __deletionAdapterOfScheduledAxeRun;

  // Writes all five columns of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<ScheduledAxeRun> __updateAdapterOfScheduledAxeRun;

  public SchedulerAxeRunDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduledAxeRun = new EntityInsertionAdapter<ScheduledAxeRun>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity not yet saved goes in with no key
        // and the table supplies one; an entity with id 7 keeps 7.
        return "INSERT OR REPLACE INTO `ScheduledAxeRun` (`scheduleId`,`sessionId`,`startedAt`,`completedAt`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ScheduledAxeRun entity) {
        // A null field goes to bindNull(index) and a non-null one to bindString or bindLong. Both dates are first turned
        // into a Long by DateConverter, and a null Long is bound the same way as a null field.
        if (entity.getScheduleId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getScheduleId());
        }
        if (entity.getSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSessionId());
        }
        final Long _tmp = DateConverter.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = DateConverter.dateToTimestamp(entity.getCompletedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // Slot 5 feeds nullif, so 0 here means no id yet, and any other value is written as given.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfScheduledAxeRun_1 = new EntityInsertionAdapter<ScheduledAxeRun>(__db) {
      @Override
      public String createQuery() {
        // The column list is the same as in the REPLACE adapter, but a conflicting row is skipped,
        // and insertAndReturnId then reports -1 for it.
        return "INSERT OR IGNORE INTO `ScheduledAxeRun` (`scheduleId`,`sessionId`,`startedAt`,`completedAt`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ScheduledAxeRun entity) {
        // The bind order has to match the column list in createQuery, just as in the REPLACE
        // adapter above.
        if (entity.getScheduleId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getScheduleId());
        }
        if (entity.getSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSessionId());
        }
        final Long _tmp = DateConverter.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = DateConverter.dateToTimestamp(entity.getCompletedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__deletionAdapterOfScheduledAxeRun = new EntityDeletionOrUpdateAdapter<ScheduledAxeRun>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a row with a matching id is deleted even if its other columns
        // differ from the entity.
        return "DELETE FROM `ScheduledAxeRun` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ScheduledAxeRun entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfScheduledAxeRun = new EntityDeletionOrUpdateAdapter<ScheduledAxeRun>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR IGNORE, a change that would break a constraint is skipped without error.
        // The six placeholders are the five SET values followed by the id in WHERE.
        return "UPDATE OR IGNORE `ScheduledAxeRun` SET `scheduleId` = ?,`sessionId` = ?,`startedAt` = ?,`completedAt` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ScheduledAxeRun entity) {
        if (entity.getScheduleId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getScheduleId());
        }
        if (entity.getSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSessionId());
        }
        final Long _tmp = DateConverter.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = DateConverter.dateToTimestamp(entity.getCompletedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        statement.bindLong(5, entity.getId());
        // The id goes in twice: slot 5 rewrites it to its own value and slot 6 picks the row, so
        // an entity whose id matches no row changes nothing.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public Object insertAll(final List<? extends ScheduledAxeRun> values,
      final Continuation<? super List<Long>> $completion) {
    // Each method below follows the same order: beginTransaction() before the adapter call,
    // setTransactionSuccessful() only after that call returns, and endTransaction() in finally so it runs even when the adapter throws.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The returned ids follow the order of values, one per entity.
        final List<Long> _result = __insertionAdapterOfScheduledAxeRun.insertAndReturnIdsList(values);
        // Skipped when the adapter throws; control then goes straight to endTransaction() and the exception
        // propagates.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends ScheduledAxeRun> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Same as insertAll, but conflicting entities are skipped rather than replacing rows.
        final List<Long> _result = __insertionAdapterOfScheduledAxeRun_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends ScheduledAxeRun> value,
      final Continuation<? super Unit> $completion) {
    // The true argument runs the block on Room's transaction executor rather than its query
    // executor.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // handleMultiple runs the update statement once per element, all inside this one
        // transaction.
        __updateAdapterOfScheduledAxeRun.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends ScheduledAxeRun> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Each element is deleted by its id in the same transaction, so a failure part way rolls
        // back the earlier deletes.
        __deletionAdapterOfScheduledAxeRun.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insert(final ScheduledAxeRun value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Single-row form of insertAll, returning the one new or replaced row id.
        final Long _result = __insertionAdapterOfScheduledAxeRun.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertIgnore(final ScheduledAxeRun value,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Single-row form of insertAllIgnore.
        final Long _result = __insertionAdapterOfScheduledAxeRun_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  // Unlike the other methods, this one uses withTransaction instead of the begin/success/end sequence.
  @Override
  public Object insertOrUpdate(final List<? extends ScheduledAxeRun> list,
      final Continuation<? super Unit> $completion) {
    // Runs the base implementation inside a single transaction
    return RoomDatabaseKt.withTransaction(__db, new LambdaDispatcher(this, list, 6), $completion);
  }

  // Exposes BaseDao's list insertOrUpdate under a public name, because a super call can only be
  // made from inside this class. Calling it directly skips the withTransaction wrapping that
  // insertOrUpdate(list) adds.
  public Object insertOrUpdateListHelper(final List<? extends ScheduledAxeRun> list, final Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(list, $completion);
  }

  @Override
  public Object update(final ScheduledAxeRun value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // handle updates the one row whose id matches.
        __updateAdapterOfScheduledAxeRun.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final ScheduledAxeRun value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // handle deletes the one row whose id matches.
        __deletionAdapterOfScheduledAxeRun.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final ScheduledAxeRun row,
      final Continuation<? super Unit> $completion) {
    // The lambda calls BaseDao's single-row insertOrUpdate with the continuation that
    // withTransaction supplies, so every statement that base logic issues commits or rolls back
    // together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SchedulerAxeRunDao_Impl.super.insertOrUpdate(row, __cont), $completion);
  }

  // An empty list, since the bind methods call DateConverter directly instead of going through
  // registered type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
