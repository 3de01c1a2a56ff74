package dev.redact.auth.reddit.data.model

/**
 * The credentials that a reddit account's redactions sign in with: the web session and the chat tokens.
 */
interface MinimumAuth {
    val username: String

    val sessionToken: String

    val chatsToken: String

    val chatsUsername: String

    val v2Token: String
}
