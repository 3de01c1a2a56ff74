package redact;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import dev.redact.core.data.entity.dto.ThingDisplayStatus;
import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.ThingDeleted;
import dev.redact.core.data.local.persist.RedactDatabase;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
/**
 * Room's implementation of ThingDeletedDao2. mode and status are stored as the names of their constants, pills as JSON.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThingDeletedDao2_Impl extends ThingDeletedDao2 {
  public final RoomDatabase __db;

  private final EntityInsertionAdapter<ThingDeleted> __insertionAdapterOfThingDeleted;

  private final EntityInsertionAdapter<ThingDeleted> __insertionAdapterOfThingDeleted_1;

  private final EntityDeletionOrUpdateAdapter<ThingDeleted> __deletionAdapterOfThingDeleted;

  private final EntityDeletionOrUpdateAdapter<ThingDeleted> __updateAdapterOfThingDeleted;

  public ThingDeletedDao2_Impl(final RedactDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThingDeleted = new EntityInsertionAdapter<ThingDeleted>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ThingDeleted` (`thingId`,`mode`,`thingJson`,`status`,`redactSession`,`date`,`pills`,`deletedAt`,`selected`,`seen`,`username`,`timestamp`,`id`,`mediaUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final ThingDeleted entity) {
        if (entity.getThingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getThingId());
        }
        if (entity.getMode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __AxeMode_enumToString(entity.getMode()));
        }
        if (entity.getThingJson() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getThingJson());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, __ThingDisplayStatus_enumToString(entity.getStatus()));
        }
        if (entity.getRedactSession() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRedactSession());
        }
        if (entity.getDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDate());
        }
        final String _tmp_7 = entity.getPills() == null ? null : new Gson().toJson(entity.getPills());
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_7);
        }
        final Long _tmp_8 = DateConverter.dateToTimestamp(entity.getDeletedAt());
        if (_tmp_8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_8);
        }
        final int _tmp_9 = entity.getSelected() ? 1 : 0;
        statement.bindLong(9, _tmp_9);
        final int _tmp_10 = entity.getSeen() ? 1 : 0;
        statement.bindLong(10, _tmp_10);
        if (entity.getUsername() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUsername());
        }
        final Long _tmp_12 = DateConverter.dateToTimestamp(entity.getTimestamp());
        if (_tmp_12 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_12);
        }
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getId());
        }
        if (entity.getMediaUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMediaUrl());
        }
      }
    };
    this.__insertionAdapterOfThingDeleted_1 = new EntityInsertionAdapter<ThingDeleted>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ThingDeleted` (`thingId`,`mode`,`thingJson`,`status`,`redactSession`,`date`,`pills`,`deletedAt`,`selected`,`seen`,`username`,`timestamp`,`id`,`mediaUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final ThingDeleted entity) {
        if (entity.getThingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getThingId());
        }
        if (entity.getMode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __AxeMode_enumToString(entity.getMode()));
        }
        if (entity.getThingJson() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getThingJson());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, __ThingDisplayStatus_enumToString(entity.getStatus()));
        }
        if (entity.getRedactSession() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRedactSession());
        }
        if (entity.getDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDate());
        }
        final String _tmp_7 = entity.getPills() == null ? null : new Gson().toJson(entity.getPills());
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_7);
        }
        final Long _tmp_8 = DateConverter.dateToTimestamp(entity.getDeletedAt());
        if (_tmp_8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_8);
        }
        final int _tmp_9 = entity.getSelected() ? 1 : 0;
        statement.bindLong(9, _tmp_9);
        final int _tmp_10 = entity.getSeen() ? 1 : 0;
        statement.bindLong(10, _tmp_10);
        if (entity.getUsername() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUsername());
        }
        final Long _tmp_12 = DateConverter.dateToTimestamp(entity.getTimestamp());
        if (_tmp_12 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_12);
        }
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getId());
        }
        if (entity.getMediaUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMediaUrl());
        }
      }
    };
    this.__deletionAdapterOfThingDeleted = new EntityDeletionOrUpdateAdapter<ThingDeleted>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ThingDeleted` WHERE `id` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final ThingDeleted entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfThingDeleted = new ThingDeletedUpdateAdapter(this, __db);
    this.__preparedStmtOfDeleteEphemeral = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ThingDeleted WHERE redactSession IN (SELECT id FROM RedactSession WHERE ephemeral = 1)";
      }
    };
  }

  @Override
  public Object insert(final ThingDeleted value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfThingDeleted.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertIgnore(final ThingDeleted value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfThingDeleted_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends ThingDeleted> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final List<Long> _result = __insertionAdapterOfThingDeleted.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends ThingDeleted> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final List<Long> _result = __insertionAdapterOfThingDeleted_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final ThingDeleted value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfThingDeleted.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends ThingDeleted> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfThingDeleted.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final ThingDeleted value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfThingDeleted.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends ThingDeleted> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfThingDeleted.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final ThingDeleted row, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ThingDeletedDao2_Impl.super.insertOrUpdate(row, __cont), $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends ThingDeleted> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ThingDeletedDao2_Impl.super.insertOrUpdate(list, __cont), $completion);
  }

  private final SharedSQLiteStatement __preparedStmtOfDeleteEphemeral;

  @Override
  public Object deleteEphemeral(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEphemeral.acquire();
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfDeleteEphemeral.release(_stmt);
      }
    }, $completion);
  }

  private String __AxeMode_enumToString(final AxeMode _value) {
    return _value.name();
  }

  private String __ThingDisplayStatus_enumToString(final ThingDisplayStatus _value) {
    return _value.name();
  }

  public static String convertMode(final ThingDeletedDao2_Impl _dao, final AxeMode _value) {
    return _dao.__AxeMode_enumToString(_value);
  }

  public static String convertStatus(final ThingDeletedDao2_Impl _dao, final ThingDisplayStatus _value) {
    return _dao.__ThingDisplayStatus_enumToString(_value);
  }
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
