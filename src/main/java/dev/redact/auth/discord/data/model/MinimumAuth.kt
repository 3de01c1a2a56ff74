package dev.redact.auth.discord.data.model

/**
 * Minimal credentials for this service are a single token string.
 */
interface MinimumAuth {
    val token: String
}
