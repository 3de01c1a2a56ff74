package redact

import dev.redact.axe.redaction.data.entity.runtime.AxeRegistry

/**
 * The axes the JS bundle registered and whether each is enabled.
 */
abstract class AxeRegistryDao : BaseDao<AxeRegistry>()
