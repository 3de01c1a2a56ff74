package redact;

import androidx.lifecycle.LiveData;

import dev.redact.core.data.entity.model.Axe;
import dev.redact.core.data.entity.model.AxeAuth;
import dev.redact.core.data.entity.model.RedactSession;
import dev.redact.core.data.entity.model.RedactSetup;
import dev.redact.core.data.entity.model.RedactStatsReport;

import java.util.List;

/**
 * Data access for axes, sessions, steps and auth, keyed by id. Methods taking a
 * SuspendContinuation return their result through it.
 */
public interface RedactRepository {
    Object clearAll(SuspendContinuation<? super UnitValue> continuation);

    Object clearSession(String id, SuspendContinuation<? super UnitValue> continuation);

    DataFlow<Integer> countAxes(String id);

    Object deleteAxe(String id, SuspendContinuation<? super UnitValue> continuation);

    Object deleteSession(String id, SuspendContinuation<? super UnitValue> continuation);

    LiveData<Axe> getAxe(String id);

    LiveData<RedactSession> getSession(String id);

    LiveData<RedactSetup> getSetup(String id);

    LiveData<RedactStatsReport> getStatsReport(String id);

    Object markSessionDone(String id, SuspendContinuation<? super UnitValue> continuation);

    DataFlow<AxeAuth> observeAuth(String id);

    DataFlow<PageData<LogItem>> observeAxesPaged(String id, boolean flag);

    androidx.lifecycle.c observeSessionCount(String id);

    androidx.lifecycle.c observeSessionsBy(String id, String value);

    DataFlow<PageData<RedactStep>> observeStepsPaged(String id);

    DataFlow<List<RedactStep>> observeSteps(String id);

    DataFlow<LogItem> observeSummaries(String id);

    AuthFlow openSession(String id);

    Object refreshStats(String id, SuspendContinuation<? super UnitValue> continuation);

    Object removeAuth(String id, SuspendContinuation<? super UnitValue> continuation);

    Object syncSession(String id, SuspendContinuation<? super SyncResult> continuation);

    Object updateAuth(String id, AuthUpdateTask task);

    Object updateAxe(String id, AxeUpdateTask task);

    Object updateSession(String id, UpdateBlock block);

    Object updateSessionIds(String id, List<String> ids, SuspendContinuation<? super UnitValue> continuation);
}
