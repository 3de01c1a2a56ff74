package redact

import dev.redact.billing.data.model.Entitlement
import kotlinx.coroutines.flow.Flow

/**
 * The DAO of BillingDatabase's Entitlement table: one row, whether premium is bought.
 */
abstract class EntitlementDao {
    abstract fun observe(): Flow<Entitlement?>

    abstract suspend fun set(entitlement: Entitlement)
}
