package dev.redact.auth.facebook.exec

import dev.redact.auth.base.exec.WebExtractedContent

/** Facebook's c_user and xs cookies. */
data class FacebookWebContent(
    val cUser: String,
    val xs: String
) : WebExtractedContent
