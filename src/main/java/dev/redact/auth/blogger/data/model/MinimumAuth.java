package dev.redact.auth.blogger.data.model;

/**
 * Minimal credentials for this service are a single cookie string.
 */
public interface MinimumAuth {
    String getCookie();
}
