/*
 * Runs a prepared Room query and maps at most its first row to a ScheduledAxeStatus, returning
 * null when no row comes back. The scheduledId column may be null, while status must name one of
 * three enum constants. The cursor is closed on every path, but the statement is released only
 * when this object is finalized.
 */
package redact;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dev.redact.axe.redaction.data.entity.runtime.ScheduledAxeStatus;
import dev.redact.axe.redaction.data.entity.runtime.ScheduledExecuteStatusEnum;

import java.util.concurrent.Callable;

public final class ScheduledAxeStatusCallable implements Callable<ScheduledAxeStatus> {
  public final ScheduledAxeStatusDao_Impl dao;
  public final RoomSQLiteQuery _statement;

  public ScheduledAxeStatusCallable(ScheduledAxeStatusDao_Impl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public final ScheduledAxeStatus call() {
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, false);
    try {
      final int _cursorIndexOfScheduledId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final ScheduledAxeStatus _result;
      // Rows after the first are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpScheduledId;
        if (_cursor.isNull(_cursorIndexOfScheduledId)) {
          _tmpScheduledId = null;
        } else {
          _tmpScheduledId = _cursor.getString(_cursorIndexOfScheduledId);
        }
        final ScheduledExecuteStatusEnum _tmpStatus;
        // A status outside RUNNING, QUEUED and STOPPED throws IllegalArgumentException, and a null
        // status makes the string switch throw NullPointerException.
        final String _tmp = _cursor.getString(_cursorIndexOfStatus);
        switch (_tmp) {
          case "RUNNING":
            _tmpStatus = ScheduledExecuteStatusEnum.RUNNING;
            break;
          case "QUEUED":
            _tmpStatus = ScheduledExecuteStatusEnum.QUEUED;
            break;
          case "STOPPED":
            _tmpStatus = ScheduledExecuteStatusEnum.STOPPED;
            break;
          default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp);
        }
        _result = new ScheduledAxeStatus(_tmpScheduledId,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // release returns the statement to Room's shared query pool, so it must not be run after this.
    _statement.release();
  }
}
