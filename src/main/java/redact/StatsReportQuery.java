/*
 * A Callable that runs a prepared Room query and maps its first row to a `RedactStatsReport`, or
 * returns null when there are no rows. Column indexes are looked up by name before any row is
 * read, so a missing column throws before mapping starts. The cursor is closed in `finally` on
 * every path, while the statement is released only when this object is finalized. That lets `call`
 * run the same statement more than once.
 */
package redact;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dev.redact.core.data.entity.model.RedactStatsReport;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatsReportQuery implements Callable {

	public final RoomSQLiteQuery statement;
	public final StatsReportDao_Impl database;

	public StatsReportQuery(final StatsReportDao_Impl database, final RoomSQLiteQuery statement) {
		this.database = database;
		this.statement = statement;
	}

	@Override
	public final void finalize() {
		statement.release();
	}

	@Override
	public final Object call() {
		final Cursor cursor = DBUtil.query(this.database.__db, statement, false);
		try {
			final int stime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
			final int dtime = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
			final int eTotal = CursorUtil.getColumnIndexOrThrow(cursor, "estimateTotal");
			final int eRemain = CursorUtil.getColumnIndexOrThrow(cursor, "estimateRemaining");
			final int eRemainDur = CursorUtil.getColumnIndexOrThrow(cursor, "estimateDurationRemaining");
			final int sTotal = CursorUtil.getColumnIndexOrThrow(cursor, "seenTotal");
			final int sPerSecond = CursorUtil.getColumnIndexOrThrow(cursor, "seenPerSecond");
			final int dTotal = CursorUtil.getColumnIndexOrThrow(cursor, "deletedTotal");
			final int dPerSecond = CursorUtil.getColumnIndexOrThrow(cursor, "deletedPerSecond");
			final int content = CursorUtil.getColumnIndexOrThrow(cursor, "contentJson");
			final int axe = CursorUtil.getColumnIndexOrThrow(cursor, "axeId");
			final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			// Only the first row is read; any further rows are ignored.
			if (cursor.moveToFirst()) {
				// The three estimate columns, `contentJson`, `axeId` and `id` map SQL NULL to Java
				// null. The times, totals and rates are read as primitives with no null check.
				final RedactStatsReport statsReport = new RedactStatsReport(cursor.getLong(stime), cursor.getLong(dtime), cursor.isNull(eTotal) ? null : Integer.valueOf(cursor.getInt(eTotal)), cursor.isNull(eRemain) ? null : Integer.valueOf(cursor.getInt(eRemain)), cursor.isNull(eRemainDur) ? null : Long.valueOf(cursor.getLong(eRemainDur)), cursor.getInt(sTotal), cursor.getDouble(sPerSecond), cursor.getInt(dTotal), cursor.getDouble(dPerSecond), cursor.isNull(content) ? null : cursor.getString(content), cursor.isNull(axe) ? null : cursor.getString(axe), cursor.isNull(id) ? null : cursor.getString(id));
				return statsReport;
			}
		} finally {
			cursor.close();
		}
		// Reached only when the cursor has no rows, after it has been closed.
		return null;
	}

}
