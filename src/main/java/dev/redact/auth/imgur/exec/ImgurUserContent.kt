package dev.redact.auth.imgur.exec

import dev.redact.auth.base.exec.WebExtractedContent

/** The access token of an Imgur sign-in. */
data class ImgurUserContent(
    val accessToken: String,
) : WebExtractedContent
