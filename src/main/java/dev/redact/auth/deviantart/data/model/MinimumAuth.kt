package dev.redact.auth.deviantart.data.model

/**
 * Both a username and a cookie string are required here.
 */
interface MinimumAuth {
    val username: String

    val cookie: String
}
