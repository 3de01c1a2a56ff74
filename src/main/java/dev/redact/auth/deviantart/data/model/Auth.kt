/*
 * Holds one saved login built on a cookie and username, with an optional comment module id and
 * profile.
 */
package dev.redact.auth.deviantart.data.model

import dev.redact.core.data.entity.dto.BaseAuthConfig
import dev.redact.core.data.entity.dto.BaseProfile

data class Auth(
    val commentModuleId: String?,
    override val username: String,
    override val cookie: String,
    override val id: String,
    override val userAgent: String,
    override val profile: BaseProfile?
) : MinimumAuth, BaseAuthConfig
