package redact

import dev.redact.core.data.entity.model.AxeAuth

/**
 * The accounts signed in to each axe. A row is keyed by id, axe and deletedAt, so a deleted
 * account stays beside a new sign-in under the same id.
 */
abstract class AxeAuthRepository : BaseDao<AxeAuth>()
