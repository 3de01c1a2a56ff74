package dev.redact.auth.slack.data.model

/**
 * A token, the cookie and the workspace's server for the user.
 */
interface MinimumAuth {
    val token: String

    val cookie: String

    val serverUrl: String

    val userId: String
}
