package dev.redact.auth.deviantart.data.model;

/**
 * Both a username and a cookie string are required here.
 */
public interface MinimumAuth {
    String getUsername();

    String getCookie();
}
