/*
 * Result of an invoke that pairs an ok flag with an optional InvokeErrorResponse describing the
 * failure.
 */
package dev.redact.core.data.entity.dto

public data class InvokeResponse(
    public val ok: Boolean,
    public val error: InvokeErrorResponse?
)
