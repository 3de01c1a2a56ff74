/*
 * Stores ScheduledAxe rows in Room and reads them back, writing scalar as its constant's name and
 * time as its second of the day. The constructor builds the statement adapters once. Each suspend
 * write hands CoroutinesRoom.execute a callable that opens a transaction, runs an adapter or SQL,
 * and commits only after it reaches setTransactionSuccessful. One-shot reads run with a
 * cancellation signal, and the flows re-run their query whenever Room invalidates the tables they
 * name. readSchedule turns a cursor row into a ScheduledAxe, and fetchRedactSetups fills a map of
 * setups by id with a single IN query.
 */
package redact;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.core.data.entity.model.ScheduleScalar;
import dev.redact.core.data.entity.model.ScheduledAxe;
import dev.redact.core.data.local.persist.RedactDatabase;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.util.CursorUtil;

import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.RedactSetup;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
/**
 * Room's implementation of ScheduledAxeDao. scalar is stored as the name of its constant, time as its second of the day.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AxeDao extends ScheduledAxeDao {
  // Both names hold the same database, set once in the constructor.
  public final RoomDatabase __db, database;

  final EntityInsertionAdapter<ScheduledAxe> insertionAdapter;

  private final EntityInsertionAdapter<ScheduledAxe> __insertionAdapterOfScheduledAxe_1;

  private final EntityDeletionOrUpdateAdapter<ScheduledAxe> __deletionAdapterOfScheduledAxe;

  private final EntityDeletionOrUpdateAdapter<ScheduledAxe> __updateAdapterOfScheduledAxe;

  public AxeDao(final RedactDatabase __db) {
    this.__db = this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ScheduledAxe>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders, in the column order that bind fills as indexes 1 to 10. A conflicting
        // row is replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `ScheduledAxe` (`id`,`count`,`scalar`,`time`,`setupId`,`name`,`serviceSetupId`,`scheduledAt`,`lastRanAt`,`enabled`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final ScheduledAxe entity) {
        // Each nullable field binds SQL NULL explicitly, since bindString does not take null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        statement.bindLong(2, entity.getCount());
        if (entity.getScalar() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __ScheduleScalar_enumToString(entity.getScalar()));
        }
        // Time is stored as its second of the day, so 08:30 gives 8 × 3600 + 30 × 60 = 30600.
        // readSchedule reads it back through DateConverter.toLocalTime.
        final Integer _tmp_4 = entity.getTime() == null ? null : Integer.valueOf(entity.getTime().toSecondOfDay());
        if (_tmp_4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_4);
        }
        if (entity.getSetupId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSetupId());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        statement.bindLong(7, entity.getServiceSetupId());
        // A null result from DateConverter binds NULL, and readSchedule passes that back to
        // DateConverter as null.
        final Long _tmp_8 = DateConverter.dateToTimestamp(entity.getScheduledAt());
        if (_tmp_8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_8);
        }
        final Long _tmp_9 = DateConverter.dateToTimestamp(entity.getLastRanAt());
        if (_tmp_9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_9);
        }
        // Booleans are stored as 1 or 0, and readSchedule reads any nonzero value as true.
        final int _tmp_10 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(10, _tmp_10);
      }
    };
    // Used only by insertIgnore and insertAllIgnore; insertAll uses the replacing adapter above.
    this.__insertionAdapterOfScheduledAxe_1 = new ScheduledAxeInsertion(this, __db);
    this.__deletionAdapterOfScheduledAxe = new EntityDeletionOrUpdateAdapter<ScheduledAxe>(__db) {
      @Override
      public String createQuery() {
        // Matches rows by id alone, so delete binds only the entity's id and ignores its other
        // fields.
        return "DELETE FROM `ScheduledAxe` WHERE `id` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final ScheduledAxe entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfScheduledAxe = new ScheduledAxeUpdateAdapter(this, __db);
  }

  @Override
  public Object insert(final ScheduledAxe value, final Continuation<? super Long> $completion) {
    // With true, execute runs the task on Room's transaction executor and suspends the caller
    // until it returns.
    return CoroutinesRoom.execute(__db, true, new ScheduledAxeInsertTask(this, value), $completion);
  }

  @Override
  public Object insertIgnore(final ScheduledAxe value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // endTransaction in the finally commits only when setTransactionSuccessful has run. If the
      // insert throws, the insert is rolled back and the exception reaches the caller.
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfScheduledAxe_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends ScheduledAxe> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Returns one id per element, in the list's order. All elements share one transaction, so
        // a failure part way through leaves none of them stored.
        final List<Long> _result = insertionAdapter.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends ScheduledAxe> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final List<Long> _result = __insertionAdapterOfScheduledAxe_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final ScheduledAxe value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfScheduledAxe.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends ScheduledAxe> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Every element is updated in one transaction, so either all the updates land or none do.
        __updateAdapterOfScheduledAxe.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final ScheduledAxe value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfScheduledAxe.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends ScheduledAxe> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Deletes each element by id in one transaction. An element whose id has no row changes
        // nothing.
        __deletionAdapterOfScheduledAxe.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final ScheduledAxe row, final Continuation<? super Unit> $completion) {
    // Runs the single-row insertOrUpdate inside withTransaction, which suspends until the
    // transaction ends and rolls it back if the block throws.
    return RoomDatabaseKt.withTransaction(__db, new LambdaDispatcher(this, row, 10), $completion);
  }

  // Calls ScheduledAxeDao's insertOrUpdate directly; a plain call on this object would go back to
  // the override above and open another transaction. It is public so another object can reach the
  // base method.
  public Object handleScheduledAxe(final ScheduledAxe row, final Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(row, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends ScheduledAxe> list,
      final Continuation<? super Unit> $completion) {
    // AxeDao.super reaches the base class's list insertOrUpdate from inside the lambda, so its
    // work for all the rows commits or rolls back as one.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AxeDao.super.insertOrUpdate(list, __cont), $completion);
  }

  @Override
  public Object getSchedule(final String id, final Continuation<? super ScheduledAxe> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ScheduledAxe WHERE id = ?", 1);
    // In SQL, id = NULL is never true, so a null id matches no row.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Cancelling the calling coroutine triggers this signal, which aborts the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ScheduledAxeQuery(this, _statement), $completion);
  }

  @Override
  public Object getAllSchedules(final Continuation<? super List<ScheduledAxe>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ScheduledAxe", 0);
    // readSchedules releases the statement after reading, so each call acquires its own.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> readSchedules(_statement), $completion);
  }

  @Override
  public Object deleteSchedule(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // execute with true only picks the transaction executor; write opens the transaction itself.
      write("DELETE FROM ScheduledAxe WHERE id = ?", new Object[] {id});
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Flow<List<ScheduledAxe>> observeAllSchedules() {
    // The statement is acquired inside the callable because readSchedules releases it after each
    // run. The flow emits once when collected and again each time the ScheduledAxe table is
    // invalidated.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ScheduledAxe"}, () -> readSchedules(RoomSQLiteQuery.acquire("SELECT * FROM ScheduledAxe", 0)));
  }

  @Override
  public Flow<List<ScheduledAxe>> observeSchedules(final String origin) {
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ScheduledAxe"}, () -> {
      // Filters on the name column, which updateSchedule fills with origin.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ScheduledAxe WHERE name = ?", 1);
      _statement.bindString(1, origin);
      return readSchedules(_statement);
    });
  }

  @Override
  public Flow<ScheduledAxeWithSetup> observeStatus(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ScheduledAxe WHERE id = ?", 1);
    _statement.bindString(1, id);
    // Naming both tables makes a change to a RedactSetup row also re-emit the status. With true,
    // each query runs inside a transaction, so the two tables are read together.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"RedactSetup", "ScheduledAxe"}, new ScheduledAxeLoader(this, _statement));
  }

  @Override
  public Object scheduleRun(final String id, final LocalDateTime runAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // Only lastRanAt changes. An id with no row updates nothing and raises no error.
      write("UPDATE ScheduledAxe SET lastRanAt = ? WHERE id = ?", new Object[] {DateConverter.dateToTimestamp(runAt), id});
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateSchedule(final String setupId, final String origin, final int interval, final ScheduleScalar scalar,
      final LocalTime time, final boolean enabled, final LocalDateTime now, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // Arguments follow the placeholders: origin goes to name, interval to count, and setupId is
      // matched against the id column. For example, a time of 08:30 with enabled set gives time
      // 30600 and enabled 1.
      write("UPDATE ScheduledAxe SET name = ?, count = ?, scalar = ?, time = ?, enabled = ?, scheduledAt = ? WHERE id = ?",
          new Object[] {origin, interval, __ScheduleScalar_enumToString(scalar), time.toSecondOfDay(), enabled ? 1 : 0, DateConverter.dateToTimestamp(now), setupId});
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object setEnabled(final String id, final boolean enabled, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      write("UPDATE ScheduledAxe SET enabled = ? WHERE id = ?", new Object[] {enabled ? 1 : 0, id});
      return Unit.INSTANCE;
    }, $completion);
  }

  /** Runs one write in a transaction, so observers of the table hear of it. */
  private void write(final String sql, final Object[] args) {
    __db.beginTransaction();
    try {
      // execSQL binds the array by position, from 1 to args.length. Each element must be a type
      // SQLite takes, such as the String, Integer and Long values passed here.
      __db.getOpenHelper().getWritableDatabase().execSQL(sql, args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /** Every row of the query as a ScheduledAxe; the query is released after. */
  private List<ScheduledAxe> readSchedules(final RoomSQLiteQuery _statement) {
    // The query runs with no copy and no cancellation signal, reading rows directly on the calling
    // thread.
    final Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count up front, and an empty result gives an empty list, not
      // null.
      final List<ScheduledAxe> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        result.add(readSchedule(cursor));
      }
      return result;
    } finally {
      // Once released, the statement goes back to Room's pool and must not be used again.
      cursor.close();
      _statement.release();
    }
  }

  /** The cursor's current row as a ScheduledAxe. */
  public ScheduledAxe readSchedule(final Cursor cursor) {
    // Indexes of the nullable columns are kept so isNull can be checked before reading.
    // getColumnIndexOrThrow throws if the query left a column out.
    final int time = CursorUtil.getColumnIndexOrThrow(cursor, "time");
    final int scheduledAt = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledAt");
    final int lastRanAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastRanAt");
    // A NULL time or date is passed on as null, because getInt and getLong would give a number
    // instead. enabled reads as true for any nonzero value, matching the 1 or 0 that the inserts
    // bind.
    return new ScheduledAxe(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")), cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "count")),
        __ScheduleScalar_stringToEnum(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "scalar"))),
        DateConverter.toLocalTime(cursor.isNull(time) ? null : cursor.getInt(time)), cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "setupId")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")), cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "serviceSetupId")),
        DateConverter.toLocalDateTime(cursor.isNull(scheduledAt) ? null : cursor.getLong(scheduledAt)),
        DateConverter.toLocalDateTime(cursor.isNull(lastRanAt) ? null : cursor.getLong(lastRanAt)),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "enabled")) != 0);
  }

  /** Fills each key's value with the setup of that id. */
  public void fetchRedactSetups(final ArrayMap<String, RedactSetup> setups) {
    // An empty map needs no query and is left as it is.
    if (setups.isEmpty()) {
      return;
    }
    // Adds one placeholder per key, so three keys give IN (?,?,?).
    final StringBuilder sql = new StringBuilder("SELECT * FROM RedactSetup WHERE id IN (");
    for (int i = 0; i < setups.size(); i++) {
      sql.append(i == 0 ? "?" : ",?");
    }
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql.append(")").toString(), setups.size());
    for (int i = 0; i < setups.size(); i++) {
      // Bind indexes start at 1, so key i goes to placeholder i + 1.
      _statement.bindString(i + 1, setups.keyAt(i));
    }
    final Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      while (cursor.moveToNext()) {
        final int configureTime = CursorUtil.getColumnIndexOrThrow(cursor, "configureTime");
        // mode is read back with AxeMode.valueOf, which throws for a name that is not a constant.
        final RedactSetup setup = new RedactSetup(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "axeId")), AxeMode.valueOf(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "mode"))),
            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "authId")), cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "configJson")),
            DateConverter.toLocalDateTime(cursor.isNull(configureTime) ? null : cursor.getLong(configureTime)),
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isScheduleSetup")) != 0);
        // Each row is put back under its own id, and a key with no matching row keeps the value it
        // had.
        setups.put(setup.getId(), setup);
      }
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  private String __ScheduleScalar_enumToString(final ScheduleScalar _value) {
    return _value.name();
  }

  private ScheduleScalar __ScheduleScalar_stringToEnum(final String _value) {
    // valueOf throws IllegalArgumentException for text that names no constant, so renaming a
    // constant leaves older rows unreadable.
    return ScheduleScalar.valueOf(_value);
  }

  // Static entry points to the private converters, for code outside the class that holds a dao.
  public static ScheduleScalar parseScalar(final AxeDao _dao, final String _value) {
    return _dao.__ScheduleScalar_stringToEnum(_value);
  }

  public static String scalarToString(final AxeDao _dao, final ScheduleScalar _value) {
    return _dao.__ScheduleScalar_enumToString(_value);
  }
  // Empty, because the dao needs no type converters supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
