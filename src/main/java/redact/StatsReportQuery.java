package redact;

import android.database.Cursor;

import dev.redact.core.data.entity.model.RedactStatsReport;

import java.util.concurrent.Callable;

/**
 * Runs the stats query and maps the first row to a RedactStatsReport, or returns null when there
 * are no rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StatsReportQuery implements Callable {

	public final RoomSqlQuery statement;
	public final DatabaseHolder database;

	public StatsReportQuery(final DatabaseHolder database, final RoomSqlQuery statement) {
		this.database = database;
		this.statement = statement;
	}

	@Override
	public final void finalize() {
		statement.release();
	}

	@Override
	public final Object call() {
		final Cursor cursor = QueryRunner.query(this.database.roomDatabase, statement, false);
		try {
			// Every column index is looked up before a row is read.
			final int stime = CursorColumns.indexOrThrow(cursor, "startTime");
			final int dtime = CursorColumns.indexOrThrow(cursor, "duration");
			final int eTotal = CursorColumns.indexOrThrow(cursor, "estimateTotal");
			final int eRemain = CursorColumns.indexOrThrow(cursor, "estimateRemaining");
			final int eRemainDur = CursorColumns.indexOrThrow(cursor, "estimateDurationRemaining");
			final int sTotal = CursorColumns.indexOrThrow(cursor, "seenTotal");
			final int sPerSecond = CursorColumns.indexOrThrow(cursor, "seenPerSecond");
			final int dTotal = CursorColumns.indexOrThrow(cursor, "deletedTotal");
			final int dPerSecond = CursorColumns.indexOrThrow(cursor, "deletedPerSecond");
			final int content = CursorColumns.indexOrThrow(cursor, "contentJson");
			final int axe = CursorColumns.indexOrThrow(cursor, "axeId");
			final int id = CursorColumns.indexOrThrow(cursor, "id");
			// Only the first row is read; any further rows are ignored.
			if (cursor.moveToFirst()) {
				// Nullable columns are checked with isNull so they become null rather than a
				// number; the rest are read directly.
				final RedactStatsReport statsReport = new RedactStatsReport(cursor.getLong(stime), cursor.getLong(dtime), cursor.isNull(eTotal) ? null : Integer.valueOf(cursor.getInt(eTotal)), cursor.isNull(eRemain) ? null : Integer.valueOf(cursor.getInt(eRemain)), cursor.isNull(eRemainDur) ? null : Long.valueOf(cursor.getLong(eRemainDur)), cursor.getInt(sTotal), cursor.getDouble(sPerSecond), cursor.getInt(dTotal), cursor.getDouble(dPerSecond), cursor.isNull(content) ? null : cursor.getString(content), cursor.isNull(axe) ? null : cursor.getString(axe), cursor.isNull(id) ? null : cursor.getString(id));
				return statsReport;
			}
		} finally {
			// The cursor is closed whether or not a row was found.
			cursor.close();
		}
		return null;
	}

}
