package redact

import dev.redact.axe.redaction.data.entity.runtime.AxeStatus
import dev.redact.axe.redaction.data.local.runtime.ConfigurationRuntimeDatabase
import dev.redact.core.data.entity.model.Axe
import dev.redact.core.data.local.persist.RedactDatabase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

/**
 * The registered axes, read from the database, with their signed-in accounts, and the run state
 * of each from the runtime database; a refresh reads the axes again.
 */
class AxesRepository(private val database: RedactDatabase, private val runtime: ConfigurationRuntimeDatabase) : Refreshable {
    private val version = MutableStateFlow(0)

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getAxesFlow(): Flow<List<Axe>> = version.flatMapLatest { database.getAxeDao2().observeAll() }

    fun getStatesFlow(): Flow<List<AxeStatus>> = runtime.axeStatusLineDao().observeAll()

    fun getConnectedAxeIdsFlow(): Flow<List<String>> = database.getAxeAuthRepository().observeConnectedAxeIds()

    override fun refresh() = version.update { it + 1 }
}
