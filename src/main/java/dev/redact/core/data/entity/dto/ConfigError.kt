package dev.redact.core.data.entity.dto

/**
 * One validation error of an axe's config.
 */
data class ConfigError(
    val message: String,
)
