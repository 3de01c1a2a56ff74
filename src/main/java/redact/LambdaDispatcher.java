package redact;

import dev.redact.axe.redaction.data.entity.runtime.AxeRegistry;
import dev.redact.axe.redaction.data.entity.runtime.AxeStatus;
import dev.redact.axe.redaction.data.entity.runtime.AxeStatusLine;
import dev.redact.axe.redaction.data.entity.runtime.DataFetchStatus;
import dev.redact.axe.redaction.data.entity.runtime.ScheduledAxeStatus;
import dev.redact.core.data.entity.dto.SchedulerAxeRunDao_Impl;
import dev.redact.core.data.entity.model.Axe;
import dev.redact.core.data.entity.model.RedactSession;
import dev.redact.core.data.entity.model.RedactSetup;
import dev.redact.core.data.entity.model.RedactStatsReport;
import dev.redact.core.data.entity.model.ScheduledAxe;

import java.util.List;

/**
 * One class serves as many callbacks: classId picks the DAO helper, receiver and argument are
 * fixed at construction, and invoke's parameter is passed on as the continuation handle.
 */
public final class LambdaDispatcher implements FileCallback2 {
    // Selects which DAO call this instance forwards to.
    public final int classId;
    public final BaseDao receiver;
    public final Object argument;

    /**
     * classId must match the receiver and argument types. A mismatch only shows up inside invoke,
     * as a ClassCastException.
     */
    public LambdaDispatcher(BaseDao baseDao, Object obj, int i) {
        this.classId = i;
        this.receiver = baseDao;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Object obj2 = this.argument;
        BaseDao baseDao = this.receiver;
        // Cases 4, 6, 7, 8, 14, 15 and 16 cast the argument to a List. The other cases cast it to
        // a single entity.
        switch (i) {
            case 0:
                return AxeRegistryDao.handleAxeRegistry((AxeRegistryDao) baseDao, (AxeRegistry) obj2, (ContinuationHandle) obj);
            case 1:
                return StatusDatabaseHolder.handleAxeStatus((StatusDatabaseHolder) baseDao, (AxeStatus) obj2, (ContinuationHandle) obj);
            case 2:
                return AxeStatusLineDao.handleAxeStatusLine((AxeStatusLineDao) baseDao, (AxeStatusLine) obj2, (ContinuationHandle) obj);
            case 3:
                return DataFetchStatusDao.handleDataFetchStatus((DataFetchStatusDao) baseDao, (DataFetchStatus) obj2, (ContinuationHandle) obj);
            case 4:
                return RecordListDao.handleRecordList((RecordListDao) baseDao, (List) obj2, (ContinuationHandle) obj);
            case 5:
                return ScheduledAxeStatusDao.handleScheduledAxeStatus((ScheduledAxeStatusDao) baseDao, (ScheduledAxeStatus) obj2, (ContinuationHandle) obj);
            case 6:
                return SchedulerAxeRunDao_Impl.insertOrUpdateListHelper((SchedulerAxeRunDao_Impl) baseDao, (List) obj2, (ContinuationHandle) obj);
            case 7:
                return EntryListDao.handleEntryList((EntryListDao) baseDao, (List) obj2, (ContinuationHandle) obj);
            case 8:
                return AppDatabase.handleEntities((AppDatabase) baseDao, (List) obj2, (ContinuationHandle) obj);
            case 9:
                return AxeEntityDao.handleAxe((AxeEntityDao) baseDao, (Axe) obj2, (ContinuationHandle) obj);
            case 10:
                return AxeDao.handleScheduledAxe((AxeDao) baseDao, (ScheduledAxe) obj2, (ContinuationHandle) obj);
            case 11:
                return RedactSessionDao.handleSession((RedactSessionDao) baseDao, (RedactSession) obj2, (ContinuationHandle) obj);
            case 12:
                return SetupDao.handleSetup((SetupDao) baseDao, (RedactSetup) obj2, (ContinuationHandle) obj);
            case 13:
                return StatsReportDao.handleStatsReport((StatsReportDao) baseDao, (RedactStatsReport) obj2, (ContinuationHandle) obj);
            case 14:
                return ItemListDao.handleItemList((ItemListDao) baseDao, (List) obj2, (ContinuationHandle) obj);
            case 15:
                return BatchListDao.handleBatchList((BatchListDao) baseDao, (List) obj2, (ContinuationHandle) obj);
            case 16:
                return GroupListDao.handleGroupList((GroupListDao) baseDao, (List) obj2, (ContinuationHandle) obj);
            // Every classId outside 0 to 16, including negative ones, lands here and is treated as
            // a stored-entity call.
            default:
                return StoredEntityDao.handleStoredEntity((StoredEntityDao) baseDao, (StoredEntity) obj2, (ContinuationHandle) obj);
        }
    }
}
