/*
 * Starts a session as soon as it is constructed. The session is recorded as current in the shared
 * id state and is stored through the repository in the background.
 */
package redact

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SessionInitiator(
    a: DefaultClock,
    val b: CoroutineContext,
    c: SessionRepositoryHost.DefaultRepository,
    val d: SessionSettings,
    val e: SessionIdState
) {

    val a: Clock = a
    val c: SessionRepository = c

    var f: Long = a.currentTimeMillis()

    init {
        initiateSession()
    }

    /**
     * This is built after the init block, so the tracker is created only once the first session
     * exists.
     */
    val g = LifecycleTracker(this)

    /**
     * Starts a new session and hands it to the repository in the background.
     */
    fun initiateSession() {
        // The index is raised before the check, so the first session id is reused only when the
        // raised index equals zero.
        e.sessionIndex++
        val sessionId = if (e.sessionIndex == 0) { e.firstSessionId } else { e.generateSessionId() }
        val session = SessionDetails(
            sessionId = sessionId,
            firstSessionId = e.firstSessionId,
            sessionIndex = e.sessionIndex,
            startTimeMicros = e.clock.currentTimeMicros()
        )
        e.currentSession = session

        CoroutineScope(b).launch { c.insertSession(session) }
    }

}
