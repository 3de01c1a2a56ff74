package dev.redact.auth.quora.data.model

/**
 * Minimal credentials for this service are a single cookie string.
 */
interface MinimumAuth {
    val cookie: String
}
