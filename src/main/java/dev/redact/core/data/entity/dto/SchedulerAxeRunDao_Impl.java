package dev.redact.core.data.entity.dto;

import androidx.room.RoomDatabaseKt;

import dev.redact.core.data.entity.model.ScheduledAxeRun;

import java.util.Collections;
import java.util.List;

import redact.DateConverter;
import redact.c54;
import redact.d53;
import redact.l60;
import redact.qt0;
import redact.rt0;
import redact.td2;
import redact.vr3;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SchedulerAxeRunDao_Impl extends SchedulerAxeRunDao {
  private final d53 __db;

  private final rt0<ScheduledAxeRun> __insertionAdapterOfScheduledAxeRun;

  // Same columns as the first insertion adapter, but INSERT OR IGNORE skips a conflicting row
  // instead of replacing the existing one.
  private final rt0<ScheduledAxeRun> __insertionAdapterOfScheduledAxeRun_1;

  private final qt0<ScheduledAxeRun> __deletionAdapterOfScheduledAxeRun;

  private final qt0<ScheduledAxeRun> __updateAdapterOfScheduledAxeRun;

  public SchedulerAxeRunDao_Impl(final d53 __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduledAxeRun = new rt0<ScheduledAxeRun>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL when the bound id is 0 and any other id as given, e.g. 0
        // becomes NULL and 7 stays 7. On conflict, OR REPLACE removes the existing row before
        // inserting.
        return "INSERT OR REPLACE INTO `ScheduledAxeRun` (`scheduleId`,`sessionId`,`startedAt`,`completedAt`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final vr3 statement,
          final ScheduledAxeRun entity) {
        // A null field goes to I(index) and a non-null one to z or W. Both dates are first turned
        // into a Long by DateConverter, and a null Long is bound the same way as a null field.
        if (entity.getScheduleId() == null) {
          statement.I(1);
        } else {
          statement.z(1, entity.getScheduleId());
        }
        if (entity.getSessionId() == null) {
          statement.I(2);
        } else {
          statement.z(2, entity.getSessionId());
        }
        final Long _tmp = DateConverter.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.I(3);
        } else {
          // W takes the value first and the index second, the reverse of z; keep that order when
          // adding columns.
          statement.W(_tmp, 3);
        }
        final Long _tmp_1 = DateConverter.dateToTimestamp(entity.getCompletedAt());
        if (_tmp_1 == null) {
          statement.I(4);
        } else {
          statement.W(_tmp_1, 4);
        }
        statement.W(entity.getId(), 5);
      }
    };
    this.__insertionAdapterOfScheduledAxeRun_1 = new rt0<ScheduledAxeRun>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ScheduledAxeRun` (`scheduleId`,`sessionId`,`startedAt`,`completedAt`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final vr3 statement,
          final ScheduledAxeRun entity) {
        if (entity.getScheduleId() == null) {
          statement.I(1);
        } else {
          statement.z(1, entity.getScheduleId());
        }
        if (entity.getSessionId() == null) {
          statement.I(2);
        } else {
          statement.z(2, entity.getSessionId());
        }
        final Long _tmp = DateConverter.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.I(3);
        } else {
          statement.W(_tmp, 3);
        }
        final Long _tmp_1 = DateConverter.dateToTimestamp(entity.getCompletedAt());
        if (_tmp_1 == null) {
          statement.I(4);
        } else {
          statement.W(_tmp_1, 4);
        }
        statement.W(entity.getId(), 5);
      }
    };
    this.__deletionAdapterOfScheduledAxeRun = new qt0<ScheduledAxeRun>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row is deleted; the entity's other fields play no part.
        return "DELETE FROM `ScheduledAxeRun` WHERE `id` = ?";
      }

      @Override
      public void bind(final vr3 statement,
          final ScheduledAxeRun entity) {
        statement.W(entity.getId(), 1);
      }
    };
    this.__updateAdapterOfScheduledAxeRun = new qt0<ScheduledAxeRun>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR IGNORE, a row whose new values would break a constraint is left unchanged
        // rather than failing the whole call.
        return "UPDATE OR IGNORE `ScheduledAxeRun` SET `scheduleId` = ?,`sessionId` = ?,`startedAt` = ?,`completedAt` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final vr3 statement,
          final ScheduledAxeRun entity) {
        if (entity.getScheduleId() == null) {
          statement.I(1);
        } else {
          statement.z(1, entity.getScheduleId());
        }
        if (entity.getSessionId() == null) {
          statement.I(2);
        } else {
          statement.z(2, entity.getSessionId());
        }
        final Long _tmp = DateConverter.dateToTimestamp(entity.getStartedAt());
        if (_tmp == null) {
          statement.I(3);
        } else {
          statement.W(_tmp, 3);
        }
        final Long _tmp_1 = DateConverter.dateToTimestamp(entity.getCompletedAt());
        if (_tmp_1 == null) {
          statement.I(4);
        } else {
          statement.W(_tmp_1, 4);
        }
        // The same id fills SET (index 5) and WHERE (index 6), so a row keeps its id; changing one
        // binding requires changing the other.
        statement.W(entity.getId(), 5);
        statement.W(entity.getId(), 6);
      }
    };
  }

  @Override
  public Object insertAll(final List<? extends ScheduledAxeRun> values,
      final l60<? super List<Long>> $completion) {
    // Each method below follows the same order: c() before the adapter call, o() only after that
    // call returns, and j() in finally so it runs even when the adapter throws.
    return td2.n(__db, () -> {
      __db.c();
      try {
        final List<Long> _result = __insertionAdapterOfScheduledAxeRun.insertAndReturnIdsList(values);
        // Skipped when the adapter throws; control then goes straight to j() and the exception
        // propagates.
        __db.o();
        return _result;
      } finally {
        __db.j();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends ScheduledAxeRun> values,
      final l60<? super List<Long>> $completion) {
    return td2.n(__db, () -> {
      __db.c();
      try {
        final List<Long> _result = __insertionAdapterOfScheduledAxeRun_1.insertAndReturnIdsList(values);
        __db.o();
        return _result;
      } finally {
        __db.j();
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends ScheduledAxeRun> value,
      final l60<? super c54> $completion) {
    return td2.n(__db, () -> {
      __db.c();
      try {
        __updateAdapterOfScheduledAxeRun.handleMultiple(value);
        __db.o();
        return c54.a;
      } finally {
        __db.j();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends ScheduledAxeRun> values,
      final l60<? super c54> $completion) {
    return td2.n(__db, () -> {
      __db.c();
      try {
        __deletionAdapterOfScheduledAxeRun.handleMultiple(values);
        __db.o();
        return c54.a;
      } finally {
        __db.j();
      }
    }, $completion);
  }

  @Override
  public Object insert(final ScheduledAxeRun value, final l60<? super Long> $completion) {
    return td2.n(__db, () -> {
      __db.c();
      try {
        final Long _result = __insertionAdapterOfScheduledAxeRun.insertAndReturnId(value);
        __db.o();
        return _result;
      } finally {
        __db.j();
      }
    }, $completion);
  }

  @Override
  public Object insertIgnore(final ScheduledAxeRun value,
      final l60<? super Long> $completion) {
    return td2.n(__db, () -> {
      __db.c();
      try {
        final Long _result = __insertionAdapterOfScheduledAxeRun_1.insertAndReturnId(value);
        __db.o();
        return _result;
      } finally {
        __db.j();
      }
    }, $completion);
  }

  // Unlike the other methods, this one uses withTransaction instead of the c()/o()/j() sequence.
  @Override
  public Object insertOrUpdate(final List<? extends ScheduledAxeRun> list,
      final l60<? super c54> $completion) {
    // Runs the base implementation inside a single transaction
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SchedulerAxeRunDao_Impl.super.insertOrUpdate(list, __cont), $completion);
  }

  @Override
  public Object update(final ScheduledAxeRun value, final l60<? super c54> $completion) {
    return td2.n(__db, () -> {
      __db.c();
      try {
        __updateAdapterOfScheduledAxeRun.handle(value);
        __db.o();
        return c54.a;
      } finally {
        __db.j();
      }
    }, $completion);
  }

  @Override
  public Object delete(final ScheduledAxeRun value, final l60<? super c54> $completion) {
    return td2.n(__db, () -> {
      __db.c();
      try {
        __deletionAdapterOfScheduledAxeRun.handle(value);
        __db.o();
        return c54.a;
      } finally {
        __db.j();
      }
    }, $completion);
  }

  // As with the list overload, the inherited single-row logic runs inside withTransaction, so all
  // of its steps commit or roll back together.
  @Override
  public Object insertOrUpdate(final ScheduledAxeRun row,
      final l60<? super c54> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SchedulerAxeRunDao_Impl.super.insertOrUpdate(row, __cont), $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
