package dev.redact.auth.discord.data.model;

/**
 * Minimal credentials for this service are a single token string.
 */
public interface MinimumAuth {
    String getToken();
}
