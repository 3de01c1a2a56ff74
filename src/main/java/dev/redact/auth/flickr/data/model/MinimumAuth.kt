package dev.redact.auth.flickr.data.model

/**
 * A user id and a cookie string are both required here.
 */
interface MinimumAuth {
    val userId: String

    val cookie: String
}
