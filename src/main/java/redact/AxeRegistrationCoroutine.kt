/*
 * Stores the given axes through the main database's DAO, then the registries through the config
 * database's DAO; the second insert runs only if the first returns.
 */
package redact

import dev.redact.axe.redaction.data.entity.runtime.AxeRegistry
import dev.redact.core.data.entity.model.Axe

internal class AxeRegistrationCoroutine(
    private val repositories: RepositoryHolder,
    private val axes: List<Axe>,
    private val registries: List<AxeRegistry>,
) {

    suspend operator fun invoke() {
        repositories.database.axeDao2.insertAll(axes)
        repositories.configDatabase.axeRegistryDao().insertAll(registries)
    }
}
