/*
 * Pairs an axe id with a status line string that may be null.
 */
package dev.redact.axe.redaction.data.entity.runtime

data class AxeStatusLine(
    val axeId: String,
    val statusLine: String?
)
