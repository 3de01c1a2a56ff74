package dev.redact.auth.twitter.data.model

/**
 * The bearer of the web client, the session's auth token and its csrf token.
 */
interface MinimumAuth {
    val bearer: String

    val authToken: String

    val csrf: String
}
