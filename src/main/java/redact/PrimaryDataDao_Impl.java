package redact;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.axe.redaction.data.entity.runtime.PrimaryData;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
/**
 * Room's implementation of PrimaryDataDao. A row is keyed by item, axe and request.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrimaryDataDao_Impl extends PrimaryDataDao {
  public final RoomDatabase __db;

  private final EntityInsertionAdapter<PrimaryData> __insertionAdapterOfPrimaryData;

  private final EntityInsertionAdapter<PrimaryData> __insertionAdapterOfPrimaryData_1;

  private final EntityDeletionOrUpdateAdapter<PrimaryData> __deletionAdapterOfPrimaryData;

  private final EntityDeletionOrUpdateAdapter<PrimaryData> __updateAdapterOfPrimaryData;

  public PrimaryDataDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrimaryData = new PrimaryDataInsertAdapter(__db);
    this.__insertionAdapterOfPrimaryData_1 = new EntityInsertionAdapter<PrimaryData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `PrimaryData` (`id`,`name`,`image`,`selected`,`axeId`,`requestId`,`dataProvider`,`primaryId`,`primaryContextId`,`contentJson`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final PrimaryData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
        final int _tmp_4 = entity.getSelected() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
        if (entity.getAxeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAxeId());
        }
        if (entity.getRequestId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRequestId());
        }
        if (entity.getDataProvider() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDataProvider());
        }
        if (entity.getPrimaryId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrimaryId());
        }
        if (entity.getPrimaryContextId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrimaryContextId());
        }
        if (entity.getContentJson() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getContentJson());
        }
      }
    };
    this.__deletionAdapterOfPrimaryData = new EntityDeletionOrUpdateAdapter<PrimaryData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PrimaryData` WHERE `id` = ? AND `axeId` = ? AND `requestId` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final PrimaryData entity) {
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
        if (entity.getRequestId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRequestId());
        }
      }
    };
    this.__updateAdapterOfPrimaryData = new EntityDeletionOrUpdateAdapter<PrimaryData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `PrimaryData` SET `id` = ?,`name` = ?,`image` = ?,`selected` = ?,`axeId` = ?,`requestId` = ?,`dataProvider` = ?,`primaryId` = ?,`primaryContextId` = ?,`contentJson` = ? WHERE `id` = ? AND `axeId` = ? AND `requestId` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final PrimaryData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
        final int _tmp_4 = entity.getSelected() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
        if (entity.getAxeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAxeId());
        }
        if (entity.getRequestId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRequestId());
        }
        if (entity.getDataProvider() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDataProvider());
        }
        if (entity.getPrimaryId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrimaryId());
        }
        if (entity.getPrimaryContextId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrimaryContextId());
        }
        if (entity.getContentJson() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getContentJson());
        }
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getId());
        }
        if (entity.getAxeId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAxeId());
        }
        if (entity.getRequestId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRequestId());
        }
      }
    };
  }

  @Override
  public Object insert(final PrimaryData value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfPrimaryData.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertIgnore(final PrimaryData value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfPrimaryData_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends PrimaryData> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final List<Long> _result = __insertionAdapterOfPrimaryData.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends PrimaryData> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final List<Long> _result = __insertionAdapterOfPrimaryData_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final PrimaryData value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfPrimaryData.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends PrimaryData> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfPrimaryData.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final PrimaryData value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfPrimaryData.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends PrimaryData> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfPrimaryData.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final PrimaryData row, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PrimaryDataDao_Impl.super.insertOrUpdate(row, __cont), $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends PrimaryData> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PrimaryDataDao_Impl.super.insertOrUpdate(list, __cont), $completion);
  }
  @Override
  public Object exists(final String requestId, final String id, final Continuation<? super Boolean> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM PrimaryData WHERE requestId = ? AND id = ?)", 2);
    _statement.bindString(1, requestId);
    _statement.bindString(2, id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
