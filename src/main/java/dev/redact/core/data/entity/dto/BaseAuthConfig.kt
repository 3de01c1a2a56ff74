package dev.redact.core.data.entity.dto

/**
 * Declares no defaults, so every implementation must supply all three values.
 */
interface BaseAuthConfig {
    val id: String

    val profile: BaseProfile?

    val userAgent: String
}
