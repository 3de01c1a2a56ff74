/*
 * Attaches a string id to a provider response as one immutable value.
 */
package dev.redact.axe.redaction.data.entity.dto.provider

data class IdentifiedProviderResponse(
    val id: String,
    val response: ProviderResponse
)
