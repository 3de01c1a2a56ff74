/*
 * Generic result that pairs an ok flag with an optional profile of any BaseAuthConfig subtype and
 * an optional HydrateError.
 */
package dev.redact.core.data.entity.dto

public data class HydrateProfileResponse<T: BaseAuthConfig>(
    public val ok: Boolean,
    public val profile: T?,
    public val error: HydrateError?
)
