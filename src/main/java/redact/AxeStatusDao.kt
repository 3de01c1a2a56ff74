package redact

import dev.redact.axe.redaction.data.entity.runtime.AxeStatusLine

/**
 * The status line each running axe shows, one row per axe id.
 */
abstract class AxeStatusDao : BaseDao<AxeStatusLine>()
