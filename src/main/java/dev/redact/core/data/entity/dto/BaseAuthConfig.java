package dev.redact.core.data.entity.dto;

/**
 * Declares no defaults, so every implementation must supply all three values.
 */
public interface BaseAuthConfig {
    String getId();

    BaseProfile getProfile();

    String getUserAgent();
}
