package redact

import dev.redact.axe.redaction.data.entity.runtime.AxeStatusLine
import kotlinx.coroutines.flow.Flow

/**
 * The status line each running axe shows, one row per axe id.
 */
abstract class AxeStatusDao : BaseDao<AxeStatusLine>() {
    /** The axe's status line; null while it has none. */
    abstract fun observeStatusLine(axeId: String): Flow<String?>
}
