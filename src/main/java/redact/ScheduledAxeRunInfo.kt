package redact

import dev.redact.core.data.entity.model.ScheduledAxe

/**
 * A schedule with what its run needs: the setup it runs and the account that setup signs in with.
 */
data class ScheduledAxeRunInfo(
    val schedule: ScheduledAxe,
    val info: SetupWithAuth,
)
