/*
 * Wraps a single HydrateErrorType value so it can be returned as an error object.
 */
package dev.redact.core.data.entity.dto

import redact.HydrateErrorType

public data class HydrateError(
    public val type: HydrateErrorType
)
