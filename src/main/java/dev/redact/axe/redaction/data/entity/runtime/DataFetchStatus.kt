/*
 * Marks whether the request with the given id is loading.
 */
package dev.redact.axe.redaction.data.entity.runtime

data class DataFetchStatus(
    val requestId: String,
    val loading: Boolean
)
