/*
 * Pairs a session string with a user id as extracted web content.
 */
package dev.redact.auth.bumble.exec

import dev.redact.auth.base.exec.WebExtractedContent

data class BumbleWebContent(
    val session: String,
    val userId: String
) : WebExtractedContent
