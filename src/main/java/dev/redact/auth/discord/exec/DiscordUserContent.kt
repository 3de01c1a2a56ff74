package dev.redact.auth.discord.exec

import dev.redact.auth.base.exec.WebExtractedContent

/** The token that Discord's web client sends as its requests' Authorization. */
data class DiscordUserContent(
    val token: String
) : WebExtractedContent
