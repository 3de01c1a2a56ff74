package dev.redact.auth.imgur.data.model

import dev.redact.core.data.entity.dto.BaseAuthConfig
import dev.redact.core.data.entity.dto.BaseProfile

/** The account JS hydrates from the sign-in; its runner stores it whole as the account's content. */
data class ImgurAuth(
    override val id: String,
    override val userAgent: String,
    override val profile: BaseProfile?,
) : BaseAuthConfig
