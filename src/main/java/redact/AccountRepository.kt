package redact

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import dev.redact.core.data.entity.model.AxeAuth
import dev.redact.core.data.local.persist.RedactDatabase

/** The signed-in accounts of an axe, as the account picker lists, picks and signs them out. */
class AccountRepository(private val database: RedactDatabase) {
    /** The accounts of the axe that are not deleted. */
    fun observeAccounts(axeId: String): LiveData<List<AxeAuth>> = database.axeAuthRepository.observeAccounts(axeId).asLiveData()

    /** Makes the account the axe's active one (the one its redactions sign in with), the others inactive. */
    suspend fun select(id: String, axeId: String) {
        database.axeAuthRepository.sync(id, axeId)
    }

    /** Signs the account out: deleted from now, its content dropped. The axe's account that is left, or null. */
    suspend fun delete(id: String, axeId: String): String? {
        val accounts = database.axeAuthRepository
        accounts.softDelete(System.currentTimeMillis(), id, axeId)
        return accounts.reloadAuth(axeId)?.id
    }
}
