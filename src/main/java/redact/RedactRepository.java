/*
 * Declares the repository contract as Kotlin suspend functions plus observable holders.
 * Continuation-taking methods complete with Unit or a typed value, and the rest return LiveData or
 * Flow that callers observe, two of them as PagingData for paged lists.
 */
package redact;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingData;

import dev.redact.core.data.entity.model.Axe;
import dev.redact.core.data.entity.model.AxeAuth;
import dev.redact.core.data.entity.model.RedactSession;
import dev.redact.core.data.entity.model.RedactSetup;
import dev.redact.core.data.entity.model.RedactStatsReport;
import dev.redact.core.data.entity.model.ThingDeleted;
import dev.redact.ipc.AxeState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Data access for axes, sessions, steps and auth, keyed by id. Methods taking a
 * Continuation return their result through it.
 */
public interface RedactRepository extends SuspendingRedactRepository {
    /**
     * Seen from Java, each suspend method returns either its result or Kotlin's suspension marker,
     * so the Object return must not be cast directly.
     */
    Object deleteEphemeralSessions(Continuation<? super Unit> continuation);

    Object deleteSession(String id, Continuation<? super Unit> continuation);

    Object pause(String id, Continuation<? super Unit> continuation);

    Flow<Integer> countAxes(String id);

    Object stop(String id, Continuation<? super Unit> continuation);

    Object resume(String id, Continuation<? super Unit> continuation);

    LiveData<Axe> getAxe(String id);

    LiveData<RedactSession> getSession(String id);

    LiveData<RedactSetup> getSetup(String id);

    LiveData<RedactStatsReport> getStatsReport(String id);

    Object markSessionDone(String id, Continuation<? super Unit> continuation);

    Flow<AxeAuth> observeAuth(String id);

    /**
     * There are two paged streams: LogItem pages here and ThingDeleted pages from
     * observeStepsPaged; observeSteps gives the same element type as a whole list.
     */
    Flow<PagingData<LogItem>> observeAxesPaged(String id, boolean flag);

    LiveData<AxeState> observeSessionCount(String id);

    LiveData<SessionNotification> observeSessionsBy(String id, String value);

    /**
     * Unlike the other methods, observeElement and observeSession take both an axe id and a
     * session id.
     */
    LiveData<RunningNotificationState> observeElement(String axeId, String sessionId);

    Flow<PagingData<ThingDeleted>> observeStepsPaged(String id);

    Flow<List<ThingDeleted>> observeSteps(String id);

    Flow<LogItem> observeSummaries(String id);

    Flow<String> openSession(String id);

    /**
     * Among the suspend methods, refreshStats yields a RedactStatsReport, updateAuth a
     * List<String> and updateAxe a RedactSetup; the others complete with Unit.
     */
    Object refreshStats(String id, Continuation<? super RedactStatsReport> continuation);

    Object removeAuth(String id, Continuation<? super Unit> continuation);

    Object list(String id, Continuation<? super Unit> continuation);

    Object updateAuth(String id, Continuation<? super List<String>> continuation);

    Object updateAxe(String id, Continuation<? super RedactSetup> continuation);

    Object updateSession(String id, Continuation<? super Unit> continuation);

    Object selectForDelete(String id, List<String> ids, Continuation<? super Unit> continuation);

    /** The session with its axe, report, setup, state and status line, as they change. */
    LiveData<RunningState> observeSession(String axeId, String sessionId);
}
