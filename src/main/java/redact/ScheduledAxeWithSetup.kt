package redact

import dev.redact.core.data.entity.model.RedactSetup
import dev.redact.core.data.entity.model.ScheduledAxe

/**
 * A schedule with the setup it runs.
 */
data class ScheduledAxeWithSetup(
    @JvmField val schedule: ScheduledAxe,
    @JvmField val setup: RedactSetup?,
)
