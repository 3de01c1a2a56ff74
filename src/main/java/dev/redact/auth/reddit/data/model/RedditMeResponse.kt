/*
 * Envelope whose single data field holds the RedditUser.
 */
package dev.redact.auth.reddit.data.model

data class RedditMeResponse(
    val data: RedditUser,
)
