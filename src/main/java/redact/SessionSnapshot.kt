package redact

import dev.redact.core.data.entity.model.Axe
import dev.redact.core.data.entity.model.RedactSession
import dev.redact.core.data.entity.model.RedactSetup
import dev.redact.core.data.entity.model.RedactStatsReport

/** A session with its axe, its latest stats report, if any, and the setup it runs. */
class SessionSnapshot(
    @JvmField val session: RedactSession,
    @JvmField val axe: Axe,
    @JvmField val report: RedactStatsReport?,
    @JvmField val settings: RedactSetup,
)
