/*
 * A provider reply for one request id, holding a batch of data items and a done flag.
 */
package dev.redact.axe.redaction.data.entity.dto.provider

import dev.redact.axe.redaction.data.entity.dto.BaseDataItem

data class ProviderResponse(
    val requestId: String,
    val done: Boolean,
    val data: List<BaseDataItem>
)
