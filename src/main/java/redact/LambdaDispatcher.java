/*
 * Stands in for many one-argument functions with a single class: each instance holds a DAO, a
 * stored argument and an index, and invoke calls the DAO method the index picks. The stored
 * argument goes first and the value passed to invoke is cast to the Continuation that method
 * takes. The DAO method's result is returned unchanged, so callers see exactly what that method
 * returns.
 */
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
import dev.redact.updater.data.model.entity.UpdateStatus;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class LambdaDispatcher implements FileCallback2 {
    // Selects which DAO call this instance forwards to.
    public final int classId;
    /**
     * Must be an instance of the class the index expects; otherwise the cast in invoke throws
     * ClassCastException.
     */
    public final BaseDao receiver;
    /**
     * An entity or a List, depending on the index; it is cast to the matching type on every call.
     */
    public final Object argument;

    /**
     * Parameter order differs from field order: receiver, then argument, then index.
     */
    public LambdaDispatcher(BaseDao baseDao, Object obj, int i) {
        this.classId = i;
        this.receiver = baseDao;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: built with a PrimaryDataDao_Impl, a List of records and index 4,
        // invoke(continuation) calls handleRecordList(list, continuation) and returns its result.
        int i = this.classId;
        Object obj2 = this.argument;
        BaseDao baseDao = this.receiver;
        switch (i) {
            case 0:
                return ((AxeRegistryDao_Impl) baseDao).handleAxeRegistry((AxeRegistry) obj2, (Continuation) obj);
            case 1:
                return ((AxeStatusRepository_Impl) baseDao).handleAxeStatus((AxeStatus) obj2, (Continuation) obj);
            case 2:
                return ((AxeStatusDao_Impl) baseDao).handleAxeStatusLine((AxeStatusLine) obj2, (Continuation) obj);
            case 3:
                return ((DataFetchStatusDao_Impl) baseDao).handleDataFetchStatus((DataFetchStatus) obj2, (Continuation) obj);
            case 4:
                return ((PrimaryDataDao_Impl) baseDao).handleRecordList((List) obj2, (Continuation) obj);
            case 5:
                return ((ScheduledAxeStatusDao_Impl) baseDao).handleScheduledAxeStatus((ScheduledAxeStatus) obj2, (Continuation) obj);
            case 6:
                return ((SchedulerAxeRunDao_Impl) baseDao).insertOrUpdateListHelper((List) obj2, (Continuation) obj);
            case 7:
                return ((NoteMetadataDao_Impl) baseDao).handleEntryList((List) obj2, (Continuation) obj);
            case 8:
                return ((AppDatabase) baseDao).handleEntities((List) obj2, (Continuation) obj);
            case 9:
                return ((AxeDao2_Impl) baseDao).handleAxe((Axe) obj2, (Continuation) obj);
            case 10:
                return ((AxeDao) baseDao).handleScheduledAxe((ScheduledAxe) obj2, (Continuation) obj);
            case 11:
                return ((SessionStatsDao_Impl) baseDao).handleSession((RedactSession) obj2, (Continuation) obj);
            case 12:
                return ((SetupDao) baseDao).handleSetup((RedactSetup) obj2, (Continuation) obj);
            case 13:
                return ((StatsReportDao_Impl) baseDao).handleStatsReport((RedactStatsReport) obj2, (Continuation) obj);
            case 14:
                return ((ThingDeletedDao2_Impl) baseDao).handleItemList((List) obj2, (Continuation) obj);
            case 15:
                return ((ThingEnrichedContentDao_Impl) baseDao).handleBatchList((List) obj2, (Continuation) obj);
            case 16:
                return ((EntryDao_Impl) baseDao).handleGroupList((List) obj2, (Continuation) obj);
            // Every index outside 0 to 16, negative ones included, lands here, so such an instance
            // must hold a StatusDao_Impl and an UpdateStatus.
            default:
                return ((StatusDao_Impl) baseDao).handleStoredEntity((UpdateStatus) obj2, (Continuation) obj);
        }
    }
}
