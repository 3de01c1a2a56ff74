/*
 * Saves a registered axe in two steps: the axe into the main database, then its id and enabled
 * flag into the config registry.
 */
package redact

import dev.redact.axe.redaction.data.entity.runtime.AxeRegistry
import dev.redact.core.data.entity.dto.AxeRegistrationInfo
import dev.redact.core.data.entity.model.Axe

suspend fun AxeRegisteredContinuation(
    container: RepositoryHolder,
    axe: Axe,
    registrationInfo: AxeRegistrationInfo
) {
    container.database.axeDao2.insert(axe)
    container.configDatabase.axeRegistryDao().insert(
        AxeRegistry(registrationInfo.id, registrationInfo.enabled)
    )
}
