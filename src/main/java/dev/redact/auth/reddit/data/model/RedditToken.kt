/*
 * Gson maps the snake_case token keys onto camelCase properties through SerializedName, imported
 * here as Alias.
 */
package dev.redact.auth.reddit.data.model

import com.google.gson.annotations.SerializedName as Alias

data class RedditToken(
    @field:Alias("access_token")
    val accessToken: String,

    @field:Alias("token_type")
    val tokenType: String,

    @field:Alias("expires_in")
    val expiresIn: Int,

    @field:Alias("refresh_token")
    val refreshToken: String,

    val scope: String,
)
