package dev.redact.core.data.local.persist;

import dev.redact.core.data.entity.dto.SchedulerAxeRunDao;

import redact.AxeDao;
import redact.AxeTaskDao;
import redact.RoomDatabase;
import redact.RunSummaryDao;
import redact.ScheduleDao;
import redact.SessionStatsDao;
import redact.SettingsDao;
import redact.StatsReportDao;
import redact.TagDao;

/**
 * Each abstract method returns one DAO; Room's implementing subclass supplies the bodies.
 */
public abstract class RedactDatabase extends RoomDatabase {

    public abstract AxeDao axeDao();

    public abstract AxeTaskDao axeTaskDao();

    public abstract ScheduleDao scheduleDao();

    public abstract SchedulerAxeRunDao schedulerAxeRunDao();

    public abstract StatsReportDao statsReportDao();

    public abstract RunSummaryDao runSummaryDao();

    public abstract SessionStatsDao sessionStatsDao();

    public abstract SettingsDao settingsDao();

    public abstract TagDao tagDao();
}
