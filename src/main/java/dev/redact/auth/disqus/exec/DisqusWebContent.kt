package dev.redact.auth.disqus.exec

import dev.redact.auth.base.exec.WebExtractedContent

/** Disqus's session id cookie. */
data class DisqusWebContent(
    val sessionId: String
) : WebExtractedContent
