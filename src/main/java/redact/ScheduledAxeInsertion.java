/*
 * Binds a ScheduledAxe onto a Room insert that keeps the existing row and drops this one when keys
 * conflict. Non-primitive fields are converted to column values along the way: the DAO turns the
 * scalar into a string, DateConverter turns the two dates into timestamps, and the time of day
 * becomes seconds since midnight. The placeholder order in bind must follow the column list in
 * createQuery.
 */
package redact;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.core.data.entity.model.ScheduledAxe;
import dev.redact.core.data.local.persist.RedactDatabase;

import java.time.LocalTime;

public final class ScheduledAxeInsertion extends EntityInsertionAdapter {
    /**
     * Used only to pass to AxeDao.scalarToString when binding the scalar column.
     */
    public final AxeDao dao;

    public ScheduledAxeInsertion(AxeDao dao, RedactDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `ScheduledAxe` (`id`,`count`,`scalar`,`time`,`setupId`,`name`,`serviceSetupId`,`scheduledAt`,`lastRanAt`,`enabled`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ScheduledAxe axe = (ScheduledAxe) entity;
        if (axe.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, axe.getId());
        }
        statement.bindLong(2, axe.getCount());
        // Unlike the other string columns, scalar has no null branch and always goes through
        // bindString.
        statement.bindString(3, AxeDao.scalarToString(dao, axe.getScalar()));
        LocalTime time = axe.getTime();
        Integer secondOfDay;
        if (time == null) {
            secondOfDay = null;
        } else {
            // Seconds since midnight: for example, 01:30:00 becomes 5400. A null time stays NULL.
            secondOfDay = Integer.valueOf(time.toSecondOfDay());
        }
        if (secondOfDay == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, secondOfDay.intValue());
        }
        if (axe.getSetupId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, axe.getSetupId());
        }
        if (axe.getName() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, axe.getName());
        }
        statement.bindLong(7, axe.getServiceSetupId());
        // Whenever DateConverter returns null, the column is written as SQL NULL; the same holds
        // for lastRanAt below.
        Long scheduledAt = DateConverter.dateToTimestamp(axe.getScheduledAt());
        if (scheduledAt == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, scheduledAt);
        }
        Long lastRanAt = DateConverter.dateToTimestamp(axe.getLastRanAt());
        if (lastRanAt == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, lastRanAt);
        }
        // enabled is stored as 1 or 0.
        statement.bindLong(10, axe.getEnabled() ? 1L : 0L);
    }
}
