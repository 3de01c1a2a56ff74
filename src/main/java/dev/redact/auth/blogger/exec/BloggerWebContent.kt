/*
 * A web extraction result that carries the full cookie string plus sec1PapisidCookie held
 * separately.
 */
package dev.redact.auth.blogger.exec

import dev.redact.auth.base.exec.WebExtractedContent

data class BloggerWebContent(
    val sec1PapisidCookie: String,
    val cookie: String,
) : WebExtractedContent
