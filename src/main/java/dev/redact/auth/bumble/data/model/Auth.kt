/*
 * Holds one saved login: session string, user agent and user id, plus an optional profile.
 */
package dev.redact.auth.bumble.data.model

import dev.redact.core.data.entity.dto.BaseAuthConfig
import dev.redact.core.data.entity.dto.BaseProfile

data class Auth(
    override val id: String,
    override val session: String,
    override val userAgent: String,
    override val profile: BaseProfile?,
    val userId: String
) : MinimumAuth, BaseAuthConfig
