/*
 * A session record that pairs the id, cookie, user agent and optional profile required by the
 * shared auth interfaces with the account's blogs.
 */
package dev.redact.auth.blogger.data.model

import dev.redact.core.data.entity.dto.BaseAuthConfig
import dev.redact.core.data.entity.dto.BaseProfile

internal data class Auth(
    override val id: String,
    override val cookie: String,
    override val userAgent: String,
    override val profile: BaseProfile?,
    val blogs: List<Blog>,
) : MinimumAuth, BaseAuthConfig
