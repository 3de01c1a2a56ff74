/*
 * Room adapter that writes every column of a ScheduledAxe back to its row, matched by id. It
 * converts the scalar through the DAO's converter, the time of day into seconds and the two dates
 * into timestamps. It binds NULL where a nullable value is absent. The ten SET placeholders are
 * followed by an eleventh for the WHERE clause, so the id is bound twice.
 */
package redact;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.core.data.entity.model.ScheduledAxe;
import dev.redact.core.data.local.persist.RedactDatabase;

import java.time.LocalTime;

public final class ScheduledAxeUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final AxeDao __converters;

    @Override
    public final String createQuery() {
        // OR IGNORE makes SQLite skip a row whose update would break a constraint instead of
        // failing the statement.
        return "UPDATE OR IGNORE `ScheduledAxe` SET `id` = ?,`count` = ?,`scalar` = ?,`time` = ?,`setupId` = ?,`name` = ?,`serviceSetupId` = ?,`scheduledAt` = ?,`lastRanAt` = ?,`enabled` = ? WHERE `id` = ?";
    }

    public ScheduledAxeUpdateAdapter(AxeDao axeDao, RedactDatabase redactDatabase) {
        super(redactDatabase);
        this.__converters = axeDao;
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object value) {
        ScheduledAxe scheduledAxe = (ScheduledAxe) value;
        if (scheduledAxe.getId() == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, scheduledAxe.getId());
        }
        sqliteStatement.bindLong(2, scheduledAxe.getCount());
        String append = AxeDao.scalarToString(this.__converters, scheduledAxe.getScalar());
        // Bound with bindString and no null branch, unlike the other text columns.
        sqliteStatement.bindString(3, append);
        LocalTime time = scheduledAxe.getTime();
        // Stores the time as seconds since midnight, so 01:30 becomes 5400; a null time becomes
        // NULL.
        Integer num2 = time == null ? null : Integer.valueOf(time.toSecondOfDay());
        if (num2 == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindLong(4, num2.intValue());
        }
        if (scheduledAxe.getSetupId() == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindString(5, scheduledAxe.getSetupId());
        }
        if (scheduledAxe.getName() == null) {
            sqliteStatement.bindNull(6);
        } else {
            sqliteStatement.bindString(6, scheduledAxe.getName());
        }
        sqliteStatement.bindLong(7, scheduledAxe.getServiceSetupId());
        Long timestamp = DateConverter.dateToTimestamp(scheduledAxe.getScheduledAt());
        if (timestamp == null) {
            sqliteStatement.bindNull(8);
        } else {
            sqliteStatement.bindLong(8, timestamp.longValue());
        }
        Long timestamp2 = DateConverter.dateToTimestamp(scheduledAxe.getLastRanAt());
        if (timestamp2 == null) {
            sqliteStatement.bindNull(9);
        } else {
            sqliteStatement.bindLong(9, timestamp2.longValue());
        }
        // The boolean is stored as 1 or 0.
        sqliteStatement.bindLong(10, scheduledAxe.getEnabled() ? 1 : 0);
        if (scheduledAxe.getId() == null) {
            sqliteStatement.bindNull(11);
        } else {
            // Placeholder 11 is the WHERE id, taken from the same getId call result as placeholder
            // 1.
            sqliteStatement.bindString(11, scheduledAxe.getId());
        }
    }
}
