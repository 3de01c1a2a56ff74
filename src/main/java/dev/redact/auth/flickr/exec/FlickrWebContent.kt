package dev.redact.auth.flickr.exec

import dev.redact.auth.base.exec.WebExtractedContent

/** The user, cookie, API key and csrf of a request that Flickr's signed-in pages make to its API. */
data class FlickrWebContent(
    val userId: String,
    val cookie: String,
    val apiKey: String,
    val csrf: String
) : WebExtractedContent
