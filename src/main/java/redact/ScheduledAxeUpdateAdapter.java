package redact;

import dev.redact.core.data.entity.model.ScheduledAxe;
import dev.redact.core.data.local.persist.RedactDatabase;

import java.time.LocalTime;

/**
 * Writes a ScheduledAxe back to its row, matching on id.
 */
public final class ScheduledAxeUpdateAdapter extends EntityUpdateAdapter {
    public final AxeDao __converters;

    @Override
    public final String createQuery() {
        // id is both a SET target and the WHERE key, so it takes two placeholders, 1 and 11. OR
        // IGNORE skips a row that would break a constraint instead of failing the statement.
        return "UPDATE OR IGNORE `ScheduledAxe` SET `id` = ?,`count` = ?,`scalar` = ?,`time` = ?,`setupId` = ?,`name` = ?,`serviceSetupId` = ?,`scheduledAt` = ?,`lastRanAt` = ?,`enabled` = ? WHERE `id` = ?";
    }

    public ScheduledAxeUpdateAdapter(AxeDao axeDao, RedactDatabase redactDatabase) {
        super(redactDatabase);
        this.__converters = axeDao;
    }

    @Override
    public final void bind(SqliteStatement sqliteStatement, Object value) {
        ScheduledAxe scheduledAxe = (ScheduledAxe) value;
        if (scheduledAxe.getId() == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, scheduledAxe.getId());
        }
        // bindLong takes the value first and the index second, unlike bindNull and bindString.
        sqliteStatement.bindLong(scheduledAxe.getCount(), 2);
        String append = AxeDao.convertScalar(this.__converters, scheduledAxe.getScalar());
        sqliteStatement.bindString(3, append);
        LocalTime time = scheduledAxe.getTime();
        // Time is stored as seconds since midnight. For example, 01:30 becomes 5400. A null time
        // stays NULL.
        Integer num2 = time == null ? null : Integer.valueOf(time.toSecondOfDay());
        if (num2 == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindLong(num2.intValue(), 4);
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
        sqliteStatement.bindLong(scheduledAxe.getServiceSetupId(), 7);
        Long timestamp = DateConverter.toTimestamp(scheduledAxe.getScheduledAt());
        if (timestamp == null) {
            sqliteStatement.bindNull(8);
        } else {
            sqliteStatement.bindLong(timestamp.longValue(), 8);
        }
        Long timestamp2 = DateConverter.toTimestamp(scheduledAxe.getLastRanAt());
        if (timestamp2 == null) {
            sqliteStatement.bindNull(9);
        } else {
            sqliteStatement.bindLong(timestamp2.longValue(), 9);
        }
        sqliteStatement.bindLong(scheduledAxe.getEnabled() ? 1 : 0, 10);
        // Placeholder 11 is the WHERE key. It gets the same id as placeholder 1, so a null id
        // binds NULL and matches no row.
        if (scheduledAxe.getId() == null) {
            sqliteStatement.bindNull(11);
        } else {
            sqliteStatement.bindString(11, scheduledAxe.getId());
        }
    }
}
