/*
 * Serves one session's data and control over the Redact database, the runtime configuration
 * database and an event bus. Reads come straight from daos as LiveData or Flow; pause, resume,
 * list and delete-selection first look up the session's axe id, then send a message through the
 * bus emitter, while stop goes to the bus directly. Several observers merge session, axe, stats,
 * setup and status-line streams with combine, which emits only once every input has emitted and
 * then on each change. Paged views wrap dao paging sources in a Pager with pages of 20.
 */
package redact

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import dev.redact.axe.redaction.data.local.runtime.ConfigurationRuntimeDatabase
import dev.redact.core.data.entity.dto.InvokeResponse
import dev.redact.core.data.entity.model.Axe
import dev.redact.core.data.entity.model.AxeAuth
import dev.redact.core.data.entity.model.RedactSession
import dev.redact.core.data.entity.model.RedactSetup
import dev.redact.core.data.entity.model.RedactStatsReport
import dev.redact.core.data.entity.model.ThingDeleted
import dev.redact.core.data.local.persist.RedactDatabase
import dev.redact.ipc.AxeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class SessionRepositoryImpl(
    val redact: RedactDatabase,
    val config: ConfigurationRuntimeDatabase,
    val handle: AxeEventBus
) : RedactRepository {

    override fun getSession(sessionId: String): LiveData<RedactSession?> {
        return redact.sessionStatsDao.observeById(sessionId)
    }

    override suspend fun updateSession(sessionId: String) {
        redact.thingDeletedDao2.update(sessionId)
    }

    override suspend fun pause(sessionId: String) {
        // A missing session row or a null axe id ends the call silently, so no event is sent;
        // list, stop, resume and selectForDelete use the same guard.
        val axeId = redact.sessionStatsDao.findById(sessionId)?.axeId ?: return
        handle.emitter.sendEvent<InvokeResponse>(
            ChannelHandle.PAUSE,
            mapOf(
                "id" to axeId
            ),
            InvokeResponseHolder().type
        )
    }

    override suspend fun list(sessionId: String) {
        val axeId = redact.sessionStatsDao.findById(sessionId)?.axeId ?: return

        // The command sits under an instruction map with type LIST and goes on the INSTRUCT
        // channel, not on a channel of its own as PAUSE does.
        val messagePayload = mapOf(
            "id" to axeId,
            "instruction" to mapOf(
                "type" to "LIST"
            )
        )
        handle.emitter.sendEvent<InvokeResponse>(
            ChannelHandle.INSTRUCT,
            messagePayload,
            InvokeResponseHolder().type
        )

    }

    override suspend fun deleteEphemeralSessions() {
        // The three deletes run one after another with no enclosing transaction here, so a failure
        // partway keeps the earlier deletions; content goes first, sessions last.
        redact.thingEnrichedContentDao.deleteEphemeral()
        redact.thingDeletedDao2.deleteEphemeral()
        redact.sessionStatsDao.deleteEphemeral()
    }

    /** The session's things are deleted first, then the session, if it is there. */
    override suspend fun deleteSession(sessionId: String) {
        redact.thingDeletedDao2.delete(sessionId)
        // When no row matches, only the things are removed.
        redact.sessionStatsDao.findById(sessionId)?.let { redact.sessionStatsDao.delete(it) }
    }

    override suspend fun markSessionDone(sessionId: String) {
        redact.sessionStatsDao.markDone(sessionId)
    }

    override suspend fun updateAxe(sessionId: String) = redact.setupDaoApi.fetch(sessionId)

    override fun getAxe(sessionId: String): LiveData<Axe?> {
        return redact.axeDao2.observeBySession(sessionId)
    }


    override suspend fun stop(sessionId: String) {
        val axeId = redact.sessionStatsDao.findById(sessionId)?.axeId ?: return
        // Stop is routed through handle.stopAxe instead of a client message like pause and resume.
        handle.stopAxe(axeId)
    }

    override fun getSetup(sessionId: String): LiveData<RedactSetup?> {
        return redact.setupDaoApi.observeBySession(sessionId)
    }


    override fun getStatsReport(sessionId: String): LiveData<RedactStatsReport?> {
        return redact.statsReportDao.observeBySession(sessionId)
    }

    /**
     * A one-off load, unlike getStatsReport, which keeps observing.
     */
    override suspend fun refreshStats(sessionId: String): RedactStatsReport? {
        return redact.statsReportDao.loadStats(sessionId)
    }

    override fun observeSteps(sessionId: String): Flow<List<ThingDeleted>> {
        return redact.thingDeletedDao2.observeBySession(sessionId)
    }


    override fun countAxes(sessionId: String): Flow<Int> {
        return redact.thingDeletedDao2.observeCount(sessionId)
    }

    override fun observeStepsPaged(sessionId: String): Flow<PagingData<ThingDeleted>> {
        val pagingConfig = PagingConfig(pageSize = 20)
        // The Pager calls this lambda each time it needs a source, such as after the current one
        // is invalidated, and each call builds a new one.
        val pagingSourceFactory = { redact.thingDeletedDao2.pagingSource(sessionId) }
        // A null initial key leaves the choice of first page to the source.
        return Pager(pagingConfig, null, pagingSourceFactory).flow
    }

    override fun observeAxesPaged(
        sessionId: String?,
        isProgressRequired: Boolean
    ): Flow<PagingData<LogItem>> {
        val pagingConfig = PagingConfig(pageSize = 20)
        // sessionId may be null here and reaches the dao query unchanged; the flag picks the query
        // for each new source.
        val pagingSourceFactory = SessionProgressLambda(
            enabled = isProgressRequired,
            repository = this@SessionRepositoryImpl,
            sessionId = sessionId,
        )
        return Pager(pagingConfig, null, pagingSourceFactory).flow
    }

    override fun observeSessionCount(sessionId: String): LiveData<AxeState?> {
        return getAxeState(sessionId)
    }

    override fun observeSummaries(sessionId: String): Flow<LogItem?> {
        return redact.sessionStatsDao.observeSummary(sessionId)
    }

    override fun observeAuth(sessionId: String): Flow<AxeAuth?> {
        return redact.axeAuthRepository.observeBySession(sessionId)
    }

    override suspend fun updateAuth(sessionId: String) = redact.thingDeletedDao2.refresh(sessionId)

    override suspend fun removeAuth(sessionId: String) {
        // Removes the same rows that deleteSession removes first, through thingDeletedDao2.delete.
        redact.thingDeletedDao2.delete(sessionId)
    }

    override fun observeSessionsBy(
        axeId: String,
        sessionId: String
    ): LiveData<SessionNotification> {
        // The local names cross the accessors: axeStatusDao holds axeStatusLineDao() and
        // statusLineDao holds axeStatusDao(), so each observe call below runs on the other
        // accessor's dao.
        val axeStatusDao = config.axeStatusLineDao()
        val statusLineDao = config.axeStatusDao()
        val sessionDao = redact.sessionStatsDao
        // A new SessionNotification is built from the latest session, status line and live status
        // whenever any one changes, after all three have emitted once.
        return combine(
            flow = sessionDao.observeById(sessionId).asFlow(),
            flow2 = statusLineDao.observeStatusLine(axeId),
            flow3 = axeStatusDao.observeLiveByName(axeId).asFlow(),
            transform = ::SessionNotification
        ).asLiveData()
    }

    /** The session with its axe, stats and setup; null until the session, its axe and its setup are all stored. */
    private fun observeSnapshot(sessionId: String) = combine(
        getSession(sessionId).asFlow(),
        getAxe(sessionId).asFlow(),
        getStatsReport(sessionId).asFlow(),
        getSetup(sessionId).asFlow(),
    ) { session, axe, report, setup ->
        if (session != null && axe != null && setup != null) SessionSnapshot(session, axe, report, setup) else null
    }

    override fun observeSession(axeId: String, sessionId: String): LiveData<RunningState> {
        // The snapshot may be null, so RunningState is built with a null snapshot until session,
        // axe and setup are all stored, while the two status streams still update it.
        return combine(
            flow = observeSnapshot(sessionId),
            flow2 = config.axeStatusLineDao().observeLiveByName(axeId).asFlow(),
            flow3 = config.axeStatusDao().observeStatusLine(axeId),
            transform = ::RunningState
        ).asLiveData()
    }

    override suspend fun resume(sessionId: String) {
        val axeId = redact.sessionStatsDao.findById(sessionId)?.axeId ?: return
        handle.emitter.sendEvent<InvokeResponse>(
            ChannelHandle.RESUME,
            mapOf(
                "id" to axeId
            ),
            InvokeResponseHolder().type
        )
    }

    override fun openSession(sessionId: String): Flow<String> {
        // The flow is cold: collectTerminalCoroutine starts only when a collector arrives, and
        // runs again for each further collector.
        return flow { collectTerminalCoroutine(this@SessionRepositoryImpl, sessionId) }
    }

    override suspend fun selectForDelete(sessionId: String, ids: List<String>) {
        val axeId = redact.sessionStatsDao.findById(sessionId)?.axeId ?: return

        // For ids [a, b] the message maps id to the axe id, and instruction to type THING_LIST
        // with a payload of action DELETE and ids [a, b].
        val messagePayload = mapOf(
            "id" to axeId,
            "instruction" to mapOf(
                "type" to "THING_LIST",
                "payload" to mapOf(
                    "action" to "DELETE",
                    "ids" to ids
                )
            )
        )
        handle.emitter.sendEvent<InvokeResponse>(
            ChannelHandle.INSTRUCT,
            messagePayload,
            InvokeResponseHolder().type
        )
    }


    /** The session's snapshot and the axe's status line, for the scheduler service's notification. */
    override fun observeElement(axeId: String, sessionId: String): LiveData<RunningNotificationState> {
        // A null snapshot gives null session info, so the notification state still carries the
        // status line before the session is complete.
        return combine(observeSnapshot(sessionId), config.axeStatusDao().observeStatusLine(axeId)) { snapshot, statusLine ->
            RunningNotificationState(snapshot?.let { RunningSessionInfo(it.session, it.axe, it.report, it.settings) }, statusLine)
        }.asLiveData()
    }
}
