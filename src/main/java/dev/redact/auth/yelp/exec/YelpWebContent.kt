/*
 * Wraps a single cookie string as a WebExtractedContent implementation.
 */
package dev.redact.auth.yelp.exec

import dev.redact.auth.base.exec.WebExtractedContent

data class YelpWebContent(
    val cookie: String
) : WebExtractedContent
