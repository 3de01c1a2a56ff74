/*
 * Reddit credentials where every field overrides an interface member, so code typed as MinimumAuth
 * or BaseAuthConfig reads them directly; profile may be null.
 */
package dev.redact.auth.reddit.data.model

import dev.redact.core.data.entity.dto.BaseAuthConfig
import dev.redact.core.data.entity.dto.BaseProfile

data class Auth(
    override val username: String,
    override val sessionToken: String,
    override val chatsToken: String,
    override val chatsUsername: String,
    override val v2Token: String,
    override val id: String,
    override val userAgent: String,
    override val profile: BaseProfile?,
) : MinimumAuth, BaseAuthConfig
