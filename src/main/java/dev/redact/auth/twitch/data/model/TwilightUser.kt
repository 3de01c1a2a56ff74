package dev.redact.auth.twitch.data.model

/** The signed-in user that Twitch's web client keeps in its "twilight-user" cookie. */
data class TwilightUser(
    val id: String,
    val authToken: String,
    val displayName: String,
)
