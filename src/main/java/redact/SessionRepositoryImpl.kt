package redact

import androidx.lifecycle.LiveData
import dev.redact.axe.redaction.data.local.runtime.ConfigurationRuntimeDatabase
import dev.redact.core.data.entity.model.Axe
import dev.redact.core.data.entity.model.AxeAuth
import dev.redact.core.data.entity.model.RedactSession
import dev.redact.core.data.entity.model.RedactSetup
import dev.redact.core.data.entity.model.RedactStatsReport
import dev.redact.core.data.local.persist.RedactDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Reads come from the local databases. Pause, resume, list, stop and delete act on the axe linked
 * to the session through its stored axeId.
 */
class SessionRepositoryImpl(
    val redact: RedactDatabase,
    val config: ConfigurationRuntimeDatabase,
    val handle: AxeEventBus
) : RedactRepository {

    override fun getSession(sessionId: String): LiveData<RedactSession?> {
        return redact.sessionDao().observeById(sessionId)
    }

    override suspend fun updateSession(sessionId: String) {
        redact.stepDao().update(sessionId)
    }

    override suspend fun pause(sessionId: String) {
        // If the session is unknown or has no axeId, pause does nothing and no message is sent.
        // The same holds for list, stop, resume and selectForDelete.
        val axeId = redact.sessionDao().findById(sessionId)?.axeId ?: return
        handle.client.send(
            AxeFlowType.PAUSE,
            mapOf(
                "id" to axeId
            ),
            PauseResponseTypeToken().b
        )
    }

    override suspend fun list(sessionId: String) {
        val axeId = redact.sessionDao().findById(sessionId)?.axeId ?: return

        // The instruction is nested under "instruction", and its type sits next to the axe id.
        val messagePayload = mapOf(
            "id" to axeId,
            "instruction" to mapOf(
                "type" to "LIST"
            )
        )
        handle.client.send(
            AxeFlowType.INSTRUCT,
            messagePayload,
            ListResponseTypeToken().b
        )

    }

    /**
     * Events are deleted first, then steps, then sessions. If one delete throws, the tables after
     * it are left untouched.
     */
    override suspend fun deleteEphemeralSessions() {
        redact.eventDao().deleteEphemeral()
        redact.stepDao().deleteEphemeral()
        redact.sessionDao().deleteEphemeral()
    }

    override suspend fun markSessionDone(sessionId: String) {
        redact.sessionDao().markDone(sessionId)
    }

    override suspend fun updateAxe(sessionId: String) = redact.setupDao().fetch(sessionId)

    override fun getAxe(sessionId: String): LiveData<Axe?> {
        return redact.axeDao().observeBySession(sessionId)
    }


    override suspend fun stop(sessionId: String) {
        val axeId = redact.sessionDao().findById(sessionId)?.axeId ?: return
        // Stop is routed through handle.stop instead of a client message like pause and resume.
        handle.stop(axeId)
    }

    override fun getSetup(sessionId: String): LiveData<RedactSetup?> {
        return redact.setupDao().observeBySession(sessionId)
    }


    override fun getStatsReport(sessionId: String): LiveData<RedactStatsReport?> {
        return redact.statsReportDao().observeBySession(sessionId)
    }

    override suspend fun refreshStats(sessionId: String): SessionStats? {
        return redact.sessionDao().loadStats(sessionId)
    }

    override fun observeSteps(sessionId: String): Flow<List<SessionStep>> {
        return redact.stepDao().observeBySession(sessionId)
    }


    override fun countAxes(sessionId: String): Flow<Int> {
        return redact.stepDao().observeCount(sessionId)
    }

    override fun observeStepsPaged(sessionId: String): Flow<fk2<SessionStep>> {
        val pagingConfig = dk2()
        // This is a factory, not a source, so every call builds a new paging source for the same
        // session.
        val pagingSourceFactory = { redact.stepDao().pagingSource(sessionId) }
        // Suspending factories are referenced directly, plain ones are wrapped
        return ej2(
            if (pagingSourceFactory is fs3) ak2(1, pagingSourceFactory, fs3::class.java, "create", "create(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
            else bk2(pagingSourceFactory, null),
            null,
            pagingConfig
        ).f
    }

    override fun observeAxesPaged(
        sessionId: String,
        isProgressRequired: Boolean
    ): Flow<fk2<LogItem>> {
        val pagingConfig = dk2()
        // The progress choice is captured here. To switch it, call again and get a new flow.
        val pagingSourceFactory: () -> Any? = SessionProgressLambda(
            enabled = isProgressRequired,
            repository = this@SessionRepositoryImpl,
            sessionId = sessionId,
        )
        // Suspending factories are referenced directly, plain ones are wrapped
        return ej2(
            if (pagingSourceFactory is fs3) ak2(1, pagingSourceFactory, fs3::class.java, "create", "create(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
            else bk2(pagingSourceFactory, null),
            null,
            pagingConfig
        ).f
    }

    override fun observeSessionCount(sessionId: String): androidx.lifecycle.c<SessionCount?> {
        return g80.a(
            hs0.q,
            5000L,
            StateFetchJob(this, sessionId, null)
        )
    }

    override fun observeSummaries(sessionId: String): Flow<LogItem> {
        return redact.sessionDao().observeSummary(sessionId)
    }

    override fun observeAuth(sessionId: String): Flow<AxeAuth?> {
        return redact.axeAuthDao().observeBySession(sessionId)
    }

    override suspend fun updateAuth(sessionId: String) = redact.stepDao().refresh(sessionId)

    override suspend fun removeAuth(sessionId: String) {
        redact.stepDao().delete(sessionId)
    }

    override fun observeSessionsBy(
        sessionId: String,
        axeId: String
    ): androidx.lifecycle.c<SessionCount?> {
        val axeStatusDao = config.axeStatusLineDao()
        val scheduledAxeStatusDao = config.scheduledAxeStatusDao()
        val sessionCountDao = redact.sessionDao()
        // combine emits only after all three flows have each emitted once. After that it emits
        // again on any change, using the latest value from each.
        return gn.l(
            combine(
                flow = sessionCountDao.observeByAxe(axeId),
                flow2 = scheduledAxeStatusDao.observeBySession(sessionId),
                flow3 = axeStatusDao.observeBySession(sessionId),
                transform = SessionNotificationContinuation(4, null)
            )
        )
    }

    override suspend fun resume(sessionId: String) {
        val axeId = redact.sessionDao().findById(sessionId)?.axeId ?: return
        handle.client.send(
            AxeFlowType.RESUME,
            mapOf(
                "id" to axeId
            ),
            ResumeResponseTypeToken().b
        )
    }

    override fun openSession(sessionId: String): x73<*> {
        return x73(
            StatusLineCoroutine(this, sessionId, null)
        )
    }

    /**
     * The ids are sent as given. An empty list or repeated ids still produce a message.
     */
    override suspend fun selectForDelete(sessionId: String, ids: List<String>) {
        val axeId = redact.sessionDao().findById(sessionId)?.axeId ?: return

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
        handle.client.send(
            AxeFlowType.INSTRUCT,
            messagePayload,
            SelectForDeleteResponseTypeToken().b
        )
    }

}
