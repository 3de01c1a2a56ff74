/*
 * Parses a provider response from JSON and, while holding the handle's mutex, stores its titled
 * items as primary data along with a fetch status that stays loading until the response reports
 * done.
 */
package redact

import dev.redact.axe.redaction.data.entity.dto.provider.IdentifiedProviderResponse
import dev.redact.axe.redaction.data.entity.runtime.DataFetchStatus
import dev.redact.axe.redaction.data.entity.runtime.PrimaryData
import kotlinx.coroutines.sync.withLock

suspend fun AxeEventHandle.onProviderResponse(res: String) = mutex.withLock {
   val response: IdentifiedProviderResponse = converter.fromJson(res, IdentifiedProviderResponseType().type)
    AppLog.debug("On provider response: " + response)
    // requestId has the form "<actualRequestId>_:_<secondaryId>", the second part being optional
    val requestIdParts = response.response.requestId.split("_:_")
    val actualRequestId = requestIdParts[0]
    // A request id of "abc" splits into one part, so secondaryId is null, while "abc_:_x" gives
    // "x".
    val secondaryId = if (requestIdParts.size > 1) requestIdParts[1] else null
    // Items start selected only when a secondary id exists and that pair is already stored.
    val isPrevious =
        secondaryId != null &&
                database.primaryDataDao().exists(actualRequestId, secondaryId)
    // Entries with null or blank titles are dropped.
    val primaryData = response.response.data.filter {
        it.title?.isBlank() == false
    }.map {
        PrimaryData(
            id = it.id,
            name = it.title,
            image = it.prependImage,
            selected = isPrevious,
            axeId = response.id,
            requestId = response.response.requestId,
            dataProvider = "unknown :D",
            primaryId = secondaryId,
            primaryContextId = if (secondaryId != null) response.response.requestId else response.response.requestId + "_:_" + it.id,
            contentJson = it.contentJson
        )
    }
    database.dataFetchStatusDao().insertOrUpdate(DataFetchStatus(
        requestId =  response.response.requestId, loading = !response.response.done
    ))
    database.primaryDataDao().insertAll(primaryData)
}
