/*
 * Holds the session and CSRF values pulled from Pinterest web content.
 */
package dev.redact.auth.pinterest.exec

import dev.redact.auth.base.exec.WebExtractedContent

internal data class PinterestUserContent(
    val session: String,
    val csrf: String,
) : WebExtractedContent
