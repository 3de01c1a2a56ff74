package dev.redact.auth.bumble.data.model;

/**
 * Minimal credentials for this service are a single session string.
 */
public interface MinimumAuth {
    String getSession();
}
