/*
 * Quora credentials; the override fields belong to the implemented interfaces, while username,
 * formKey and uid are Quora-specific, and profile may be null.
 */
package dev.redact.auth.quora.data.model

import dev.redact.core.data.entity.dto.BaseAuthConfig
import dev.redact.core.data.entity.dto.BaseProfile

data class Auth(
    val username: String,
    val formKey: String,
    val uid: String,
    override val cookie: String,
    override val id: String,
    override val userAgent: String,
    override val profile: BaseProfile?,
) : MinimumAuth, BaseAuthConfig
