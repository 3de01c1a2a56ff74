/*
 * Quora session values read from web content; unlike Auth it also carries userId.
 */
package dev.redact.auth.quora.exec

import dev.redact.auth.base.exec.WebExtractedContent

internal data class QuoraUserContent(
    val cookie: String,
    val uid: String,
    val userId: String,
    val formKey: String,
) : WebExtractedContent
