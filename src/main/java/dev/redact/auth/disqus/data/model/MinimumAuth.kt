package dev.redact.auth.disqus.data.model

/**
 * Minimal credentials for this service are a single session id string.
 */
interface MinimumAuth {
    val sessionId: String
}
