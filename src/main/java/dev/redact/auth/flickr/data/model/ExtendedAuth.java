package dev.redact.auth.flickr.data.model;

/**
 * Separate from MinimumAuth, this holds API key and csrf strings.
 */
public interface ExtendedAuth {
    String getApiKey();

    String getCsrf();
}
