package dev.redact.auth.facebook.data.model;

/**
 * Two strings are required, given by getCUser and getXs.
 */
public interface MinimumAuth {
    String getCUser();

    String getXs();
}
