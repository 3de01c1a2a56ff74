/*
 * Sets up, starts and feeds data to axe instances by combining stored auth records, a runtime
 * configuration database and two outbound channels: an event bus and a callback. Both setup paths
 * first stop every axe whose status line is FINISHED or FAILED. They then load auth, parse its
 * JSON content into a map and hand it with the configuration to the event bus. The fetch paths
 * check a per-id fetched flag and return early if it is set. Otherwise they record the id as
 * fetched in DataFetchStatus before dispatching the request with parsed auth through the callback.
 * Item reads and writes go straight to the primary data DAO.
 */
package redact

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dev.redact.axe.redaction.data.entity.runtime.AxeConfigurationData
import dev.redact.axe.redaction.data.entity.runtime.AxeStartResponse
import dev.redact.axe.redaction.data.entity.runtime.DataFetchStatus
import dev.redact.axe.redaction.data.entity.runtime.PrimaryDataFull
import dev.redact.axe.redaction.data.local.runtime.ConfigurationRuntimeDatabase
import dev.redact.core.data.entity.dto.InvokeResponse
import dev.redact.core.data.entity.model.AxeAuth
import dev.redact.core.data.entity.model.AxeMode
import dev.redact.core.data.entity.model.RedactSetup
import dev.redact.core.data.local.persist.RedactDatabase
import dev.redact.ipc.AxeState
import kotlinx.coroutines.flow.Flow

class AxeRepositoryImpl(
    private val redact: RedactDatabase,
    private val configuration: ConfigurationRuntimeDatabase,
    private val handle: AxeCallback,
    private val events: AxeEventBus,
    private val gson: Gson,
) : AxeRepository {

    override suspend fun setupAxeFromSetup(
        setup: RedactSetup,
        mode: AxeMode?
    ): InvokeResponse {
        // The cleanup runs before the auth lookup, so it still happens when auth is missing and
        // the method then throws.
        stopAnyFinishedAxe()
        // setup.authId is passed as the plugin name; a missing record raises
        // IllegalStateException("not authenticated").
        val auth = requireAuth(setup.authId, setup.axeId)
        // The map is parsed as mutable so that the mode entry can be written into it below.
        val config = gson.fromJson<MutableMap<String, Any>>(
            setup.configJson,
            object : TypeToken<MutableMap<String, Any>>() {}.type
        )
        // If an explicit mode is provided, inject it into the configuration map.
        mode?.let { config["mode"] = it.value }
        // A null contentJson gives an empty map, so the event bus always receives a non-null
        // authData.
        val authDataMap = auth.contentJson?.let {
            gson.fromJson<Map<String, Any>?>(
                it,
                object : TypeToken<Map<String, Any>>() {}.type
            )
        } ?: emptyMap()
        // The plugin argument is the loaded auth record's id, not the setup's authId.
        return events.setupAxe(
            axeId = setup.axeId,
            plugin = auth.id,
            authData = authDataMap,
            configuration = config
        )
    }

    override suspend fun updateItemState(axeId: String, id: String, selected: Boolean) {
        configuration.primaryDataDao().updateItemState(axeId, id, selected)
    }

    override fun queryItem(axeId: String, id: String, key: ItemQuery) =
        configuration.primaryDataDao().queryItem(axeId, id, key)

    override suspend fun fetchSecondaryTabData(
        axeId: String,
        basketId: String,
        requestSecondaryData: String,
        actionTaskId: String
    ) {
        // Once a status row for this basket exists, later calls return here and the callback is
        // not sent again.
        if (configuration.primaryDataDao().isSecondaryFetched(axeId, basketId)) {
            AppLog.logger.info("SecondaryItem already fetched.")
            return
        }
        val auth = prepareAuth(axeId)
        // Only the text before the first "_:_" is kept; for example, "abc_:_2" gives "abc", and a
        // basketId without the separator is used whole.
        val baseId = basketId.split("_:_")[0]
        val item = configuration.primaryDataDao().loadItemData(
            requestSecondaryData,
            baseId,
            axeId
        )
        val itemDataMap = gson.fromJson<Map<String, Any?>>(
            item,
            MapTypeToken().type
        )
        // The fetched flag is written before the callback, so the basket reads as fetched even if
        // onSecondaryData throws.
        configuration.dataFetchStatusDao().insertOrUpdate(DataFetchStatus(basketId, true))
        val authDataMap = auth.contentJson?.let {
            gson.fromJson<Map<String, Any>?>(
                it,
                object : TypeToken<Map<String, Any>>() {}.type
            )
        } ?: emptyMap()
        handle.onSecondaryData(
            axeId,
            basketId,
            itemDataMap,
            actionTaskId,
            authDataMap
        )
    }

    override fun findItems(axeId: String, id: String, key: ItemFilter) =
        configuration.primaryDataDao().findItems(axeId, id, key)

    override suspend fun updateItemStatus(
        axeId: String,
        itemId: String,
        key: String,
        value: String,
        addToCount: Boolean
    ) {
        configuration.primaryDataDao().updateItemStatus(axeId, itemId, key, value, addToCount)
    }

    override fun getAuthState(axeId: String, key: AuthStateKey) =
        redact.axeAuthRepository.getAuthState(axeId, key)

    /**
     * The guard is keyed by requestId, which is also the id written to DataFetchStatus below.
     */
    override suspend fun fetchPrimaryTabData(axeId: String, requestId: String, actionTaskId: String) {
        if (configuration.primaryDataDao().isPrimaryFetched(axeId, requestId)) {
            AppLog.logger.info("PrimaryItem already fetched.")
            return
        }
        val auth = prepareAuth(axeId)
        AppLog.logger.debug("Fetch data form primary tab... ${axeId.toString()}")
        // As in the secondary fetch, the flag is set before the request is sent, so a failed send
        // is not retried by a later call.
        configuration.dataFetchStatusDao().insertOrUpdate(DataFetchStatus(requestId, true))
        val authDataMap = auth.contentJson?.let {
            gson.fromJson<Map<String,Any>?>(
                it, object : TypeToken<Map<String,Any>>() {}.type
            )
        } ?: emptyMap()
        // The actionTaskId travels under the key "providerKey", and the auth map goes under
        // "auth".
        handle.bus.send(
            EventType.PROVIDE_DATA,
            mapOf("id" to axeId, "requestId" to requestId, "providerKey" to actionTaskId, "auth" to authDataMap)
        )
    }

    /**
     * Wraps the DAO's fetch-status flow for this axe in a mapper bound to the same axeId.
     */
    override fun createHandle(axeId: String): DataFetchStatusMapper {
        val sourceFlow = configuration.dataFetchStatusDao().fetchStatus(axeId)
        return DataFetchStatusMapper(sourceFlow, axeId)
    }

    override suspend fun updateItemFlag(axeId: String, id: String, flag: Boolean) {
        configuration.primaryDataDao().updateItemFlag(axeId, id, flag)
    }

    override suspend fun selectAllItems(
        axeId: String,
        requestId: String,
        requestSecondaryData: String,
        basketId: String,
        selectAll: Boolean,
        actionTaskId: String
    ) {
        // The selection change is applied before the fetched check, so it takes effect even when
        // the secondary fetch is skipped.
        configuration.primaryDataDao().selectAll(axeId, requestId, requestSecondaryData, selectAll)
        if (configuration.primaryDataDao().isSecondaryFetched(axeId, basketId)) {
            AppLog.logger.info("SecondaryItem already fetched.")
            return
        }
        val auth = prepareAuth(axeId)
        // Here the base id comes from requestId, while the fetched flag and callback use basketId.
        val baseId = requestId.split("_:_")[0]
        val item = configuration.primaryDataDao().loadItemData(
            requestSecondaryData,
            baseId,
            axeId
        )
        val itemDataMap = gson.fromJson<Map<String, Any?>>(
            item,
            MapTypeToken().type
        )
        configuration.dataFetchStatusDao().insertOrUpdate(DataFetchStatus(basketId, true))
        val authDataMap = auth.contentJson?.let {
            gson.fromJson<Map<String, Any>?>(
                it,
                object : TypeToken<Map<String, Any>>() {}.type
            )
        } ?: emptyMap()
        handle.onSecondaryData(
            axeId,
            basketId,
            itemDataMap,
            actionTaskId,
            authDataMap
        )
    }

    override fun observePrimaryData(axeId: String, requestId: String) =
        configuration.primaryDataDao().observePrimaryData(axeId, requestId)

    override suspend fun startAxe(axeId: String, resetState: Boolean): AxeStartResponse {
        return events.startAxe(axeId, resetState)
    }

    /**
     * Auth is loaded by axeId through reloadAuth, and config.configuration is forwarded unchanged,
     * with no mode injection.
     */
    override suspend fun setupAxe(config: AxeConfigurationData): InvokeResponse {
        stopAnyFinishedAxe()
        val axeId = config.axeId
        val auth = prepareAuth(axeId)
        val authDataMap = auth.contentJson?.let {
            gson.fromJson<Map<String,Any>?>(
                it, object : TypeToken<Map<String,Any>>() {}.type
            )
        } ?: emptyMap()
        val configurationMap = config.configuration
        return events.setupAxe(
            axeId = axeId,
            plugin = auth.id,
            authData = authDataMap,
            configuration = configurationMap
        )
    }

    override fun observePrimaryDataFull(axeId: String, requestId: String): Flow<List<PrimaryDataFull>> {
        return configuration.primaryDataDao().observePrimaryDataFull(axeId, requestId)
    }

    /**
     * Used by the fetch paths and by setupAxe; a null result from reloadAuth becomes
     * IllegalStateException("not authenticated").
     */
    private suspend fun prepareAuth(axeId: String): AxeAuth {
        return redact.axeAuthRepository.reloadAuth(axeId)
            ?: throw IllegalStateException("not authenticated")

    }
    /**
     * Looks up auth by plugin name and axe id, unlike prepareAuth, which uses the axe id alone.
     */
    private suspend fun requireAuth(pluginName: String, axeId: String): AxeAuth {
        return redact.axeAuthRepository.queryAuth(pluginName, axeId)
            ?: throw IllegalStateException("not authenticated")
    }

    /**
     * Rows from insertLine() are filtered to FINISHED or FAILED states, and stopAxe is awaited for
     * each one in list order.
     */
    private suspend fun stopAnyFinishedAxe() {
        val running = configuration.axeStatusLineDao().insertLine()
            .filter { it.state == AxeState.FINISHED || it.state == AxeState.FAILED }
        running.forEach { status ->
            events.stopAxe(status.axeId)
        }
    }
}
