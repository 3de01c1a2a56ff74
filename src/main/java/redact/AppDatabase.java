package redact;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.core.data.entity.model.AxeAuth;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
/**
 * Room's implementation of AxeAuthRepository.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase extends AxeAuthRepository {
  public final RoomDatabase __db;

  private final EntityInsertionAdapter<AxeAuth> __insertionAdapterOfAxeAuth;

  private final EntityInsertionAdapter<AxeAuth> __insertionAdapterOfAxeAuth_1;

  private final EntityDeletionOrUpdateAdapter<AxeAuth> __deletionAdapterOfAxeAuth;

  private final EntityDeletionOrUpdateAdapter<AxeAuth> __updateAdapterOfAxeAuth;

  public AppDatabase(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAxeAuth = new AxeAuthInsertion(__db);
    this.__insertionAdapterOfAxeAuth_1 = new EntityInsertionAdapter<AxeAuth>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `AxeAuth` (`axeId`,`contentJson`,`name`,`profilePicture`,`active`,`id`,`deletedAt`) VALUES (?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final AxeAuth entity) {
        if (entity.getAxeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAxeId());
        }
        if (entity.getContentJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContentJson());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getProfilePicture() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProfilePicture());
        }
        final int _tmp_5 = entity.getActive() ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
        statement.bindLong(7, entity.getDeletedAt());
      }
    };
    this.__deletionAdapterOfAxeAuth = new EntityDeletionOrUpdateAdapter<AxeAuth>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AxeAuth` WHERE `id` = ? AND `axeId` = ? AND `deletedAt` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final AxeAuth entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getAxeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAxeId());
        }
        statement.bindLong(3, entity.getDeletedAt());
      }
    };
    this.__updateAdapterOfAxeAuth = new EntityDeletionOrUpdateAdapter<AxeAuth>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `AxeAuth` SET `axeId` = ?,`contentJson` = ?,`name` = ?,`profilePicture` = ?,`active` = ?,`id` = ?,`deletedAt` = ? WHERE `id` = ? AND `axeId` = ? AND `deletedAt` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final AxeAuth entity) {
        if (entity.getAxeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAxeId());
        }
        if (entity.getContentJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContentJson());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getProfilePicture() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProfilePicture());
        }
        final int _tmp_5 = entity.getActive() ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
        statement.bindLong(7, entity.getDeletedAt());
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getId());
        }
        if (entity.getAxeId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAxeId());
        }
        statement.bindLong(10, entity.getDeletedAt());
      }
    };
  }

  @Override
  public Object insert(final AxeAuth value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfAxeAuth.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertIgnore(final AxeAuth value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfAxeAuth_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends AxeAuth> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final List<Long> _result = __insertionAdapterOfAxeAuth.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends AxeAuth> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final List<Long> _result = __insertionAdapterOfAxeAuth_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final AxeAuth value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfAxeAuth.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends AxeAuth> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfAxeAuth.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final AxeAuth value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfAxeAuth.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends AxeAuth> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfAxeAuth.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final AxeAuth row, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AppDatabase.super.insertOrUpdate(row, __cont), $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends AxeAuth> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AppDatabase.super.insertOrUpdate(list, __cont), $completion);
  }
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
