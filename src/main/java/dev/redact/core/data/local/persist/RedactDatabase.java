/*
 * Room database base type declaring nine abstract accessors, each returning a DAO or repository. A
 * concrete subclass supplies every instance, and callers reach the persisted data through these
 * getters.
 */
package dev.redact.core.data.local.persist;

import dev.redact.core.data.entity.dto.SchedulerAxeRunDao;

import androidx.room.RoomDatabase;

import redact.AxeAuthRepository;
import redact.AxeDao2;
import redact.ScheduledAxeDao;
import redact.SessionStatsDao;
import redact.SetupDaoApi;
import redact.StatsReportDao;
import redact.ThingDeletedDao2;
import redact.ThingEnrichedContentDao;

public abstract class RedactDatabase extends RoomDatabase {

    public abstract AxeDao2 getAxeDao2();

    public abstract AxeAuthRepository getAxeAuthRepository();

    public abstract ScheduledAxeDao getScheduledAxeDao();

    public abstract SchedulerAxeRunDao getSchedulerAxeRunDao();

    public abstract StatsReportDao getStatsReportDao();

    public abstract SetupDaoApi getSetupDaoApi();

    public abstract SessionStatsDao getSessionStatsDao();

    public abstract ThingDeletedDao2 getThingDeletedDao2();

    public abstract ThingEnrichedContentDao getThingEnrichedContentDao();
}
