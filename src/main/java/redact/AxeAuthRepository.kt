package redact

import dev.redact.core.data.entity.model.AxeAuth
import kotlinx.coroutines.flow.Flow

/**
 * The accounts signed in to each axe. A row is keyed by id, axe and deletedAt, so a deleted
 * account stays beside a new sign-in under the same id.
 */
abstract class AxeAuthRepository : BaseDao<AxeAuth>() {
    /** The account that the given session's setup signs in with. */
    abstract fun observeBySession(sessionId: String): Flow<AxeAuth?>

    /** The axe of each account that is signed in and not deleted, once per account. */
    abstract fun observeConnectedAxeIds(): Flow<List<String>>
}
