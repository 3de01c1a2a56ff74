package redact

import dev.redact.core.data.local.persist.RedactDatabase

/** The axe's session that has not finished yet, with its setup; null when there is none. */
class SessionFromAxeUseCase(private val redact: RedactDatabase) {
    suspend operator fun invoke(axeId: String): SessionAndAxe? {
        val session = redact.sessionStatsDao.findSessionByAxeId(axeId) ?: return null
        val setup = redact.setupDaoApi.fetch(session.id) ?: return null
        return SessionAndAxe(session, setup)
    }
}
