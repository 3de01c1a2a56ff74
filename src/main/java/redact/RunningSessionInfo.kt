package redact

import dev.redact.core.data.entity.model.Axe
import dev.redact.core.data.entity.model.RedactSession
import dev.redact.core.data.entity.model.RedactSetup
import dev.redact.core.data.entity.model.RedactStatsReport

/**
 * A running session with its axe, its stats so far and its setup.
 */
data class RunningSessionInfo(
    @JvmField val session: RedactSession,
    @JvmField val target: Axe,
    @JvmField val stats: RedactStatsReport?,
    @JvmField val config: RedactSetup,
)
