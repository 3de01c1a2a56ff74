/*
 * Holds one saved login built on a token, with user id, user agent and an optional profile.
 */
package dev.redact.auth.discord.data.model

import dev.redact.core.data.entity.dto.BaseAuthConfig
import dev.redact.core.data.entity.dto.BaseProfile

data class Auth(
    val userId: String,
    override val token: String,
    override val id: String,
    override val userAgent: String,
    override val profile: BaseProfile?
) : MinimumAuth, BaseAuthConfig
