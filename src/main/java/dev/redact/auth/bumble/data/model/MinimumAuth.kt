package dev.redact.auth.bumble.data.model

/**
 * Minimal credentials for this service are a single session string.
 */
interface MinimumAuth {
    val session: String
}
