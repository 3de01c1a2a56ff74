package dev.redact.auth.gyazo.exec

import dev.redact.auth.base.exec.WebExtractedContent

/** The cookies of a Gyazo sign-in, as one Cookie header. */
data class GyazoWebContent(
    val cookie: String,
) : WebExtractedContent
