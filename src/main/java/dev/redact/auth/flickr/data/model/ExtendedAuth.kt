package dev.redact.auth.flickr.data.model

/**
 * Separate from MinimumAuth, this holds API key and csrf strings.
 */
interface ExtendedAuth {
    val apiKey: String

    val csrf: String
}
