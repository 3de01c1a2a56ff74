package redact

import dev.redact.core.data.entity.model.AxeAuth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The accounts signed in to each axe. A row is keyed by id, axe and deletedAt, so a deleted
 * account stays beside a new sign-in under the same id.
 */
abstract class AxeAuthRepository : BaseDao<AxeAuth>() {
    /** The account that the given session's setup signs in with. */
    abstract fun observeBySession(sessionId: String): Flow<AxeAuth?>

    /** The axe of each account that is signed in and not deleted, once per account. */
    abstract fun observeConnectedAxeIds(): Flow<List<String>>

    /** An account of the axe that is signed in and not deleted, or null. */
    abstract suspend fun reloadAuth(axeId: String): AxeAuth?

    /** The account with the given id on the axe, if it is not deleted. */
    abstract suspend fun queryAuth(id: String, axeId: String): AxeAuth?

    /** The account of the key on the axe, while it is not deleted. */
    abstract fun getAuthState(axeId: String, key: AuthStateKey): Flow<AxeAuth?>

    /** The accounts of the axe that are not deleted. */
    abstract fun observeAccounts(axeId: String): Flow<List<AxeAuth>>

    /** Makes the account the axe's active one (the one its redactions sign in with), the others inactive. */
    open suspend fun sync(id: String, axeId: String) {
        updateAll(observeAccounts(axeId).first().map { it.copy(active = it.id == id) })
    }

    /** Marks the account deleted at deletedAt and drops its content. */
    abstract suspend fun softDelete(deletedAt: Long, id: String, axeId: String)
}
