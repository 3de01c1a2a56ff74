package dev.redact.auth.flickr.data.model;

/**
 * A user id and a cookie string are both required here.
 */
public interface MinimumAuth {
    String getUserId();

    String getCookie();
}
