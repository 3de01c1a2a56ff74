/*
 * Pairs a cookie with a username as content extracted from the web.
 */
package dev.redact.auth.deviantart.exec

import dev.redact.auth.base.exec.WebExtractedContent

data class DeviantArtUserContent(
    val cookie: String,
    val username: String
) : WebExtractedContent
