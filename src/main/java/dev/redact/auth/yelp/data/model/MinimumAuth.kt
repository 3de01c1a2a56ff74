package dev.redact.auth.yelp.data.model

/**
 * A cookie string and the user id it belongs to.
 */
interface MinimumAuth {
    val cookie: String

    val userId: String
}
