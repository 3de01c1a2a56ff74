package redact

import dev.redact.core.data.entity.model.RedactSetup
import dev.redact.core.data.entity.model.RedactStatsReport
import dev.redact.core.data.entity.model.ThingDeleted

/**
 * The suspending members of RedactRepository. Kotlin reads a Java method that takes a
 * Continuation as a suspend function only when it overrides one declared in Kotlin, so they are
 * declared here and RedactRepository repeats them in its Java form.
 */
interface SuspendingRedactRepository {
    suspend fun deleteEphemeralSessions()

    suspend fun deleteSession(id: String)

    suspend fun pause(id: String)

    suspend fun stop(id: String)

    suspend fun resume(id: String)

    suspend fun markSessionDone(id: String)

    suspend fun refreshStats(id: String): RedactStatsReport?

    suspend fun removeAuth(id: String)

    suspend fun list(id: String)

    suspend fun updateAuth(id: String): List<String>

    suspend fun updateAxe(id: String): RedactSetup?

    suspend fun updateSession(id: String)

    suspend fun selectForDelete(id: String, ids: List<String>)
}
