package dev.redact.auth.tumblr.exec

import dev.redact.auth.base.exec.WebExtractedContent

/** The cookies of a Tumblr sign-in, as one Cookie header. */
data class TumblrUserContent(
    val cookie: String,
) : WebExtractedContent
