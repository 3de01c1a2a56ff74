package dev.redact.auth.facebook.data.model

/**
 * Two strings are required, given by getCUser and getXs.
 */
interface MinimumAuth {
    val cUser: String

    val xs: String
}
